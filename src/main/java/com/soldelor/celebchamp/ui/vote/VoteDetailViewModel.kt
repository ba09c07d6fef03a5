/*
 * Loads a vote's details and result and sends feedback, giving each request its own LiveData of
 * Packing, plus a force-aggregating flag as a StateFlow. Each request method first sets its
 * LiveData to Progress, then launches on the main dispatcher in viewModelScope and stores what
 * exResponseProcess returns for the service call. A CoroutineExceptionHandler hands any thrown
 * exception to LiveDataErrorPoster for that same LiveData.
 */
package com.soldelor.celebchamp.ui.vote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.vote.VoteDetail
import com.soldelor.celebchamp.model.vote.VoteResult
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VoteDetailViewModel : ViewModel() {

    val vote : MutableLiveData<Packing<VoteDetail>> = MutableLiveData()
    val result : MutableLiveData<Packing<VoteResult>> = MutableLiveData()
    val feedback : MutableLiveData<Packing<Void>> = MutableLiveData()

    /**
     * Starts false; a StateFlow ignores assignments equal to its current value, so repeating the
     * same flag emits nothing new.
     */
    private val _isForceAggregating = MutableStateFlow(false)
    val isForceAggregating: StateFlow<Boolean> = _isForceAggregating.asStateFlow()

    fun getVote(id : String){
        // Assigned directly, so callers must be on the main thread; earlier requests are not
        // cancelled, so the one finishing last sets the value.
        vote.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            LiveDataErrorPoster.postFailure(e, vote)
        }) {
            vote.value = exResponseProcess(CNet.svc.getVote(id))
        }
    }

    fun getVoteResult(id : String){
        result.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            LiveDataErrorPoster.postFailure(e, result)
        }) {
            result.value = exResponseProcess(CNet.svc.getVoteResult(id))
        }
    }

    fun patchFeedback(feedbackId : String, feedbackType : String){
        feedback.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            LiveDataErrorPoster.postFailure(e, feedback)
        }) {
            feedback.value = exResponseProcess(CNet.svc.patchFeedback(feedbackId, feedbackType))
        }
    }

    fun updateForceAggregating(shouldForce: Boolean) {
        viewModelScope.launch {
            _isForceAggregating.value = shouldForce
        }
    }
}
