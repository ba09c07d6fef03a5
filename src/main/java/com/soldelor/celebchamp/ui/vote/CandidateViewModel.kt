/*
 * Fetches the vote candidates for an id and publishes each stage through one LiveData as a Packing
 * value: Progress first, then whatever exResponseProcess makes of the response, or a failure
 * posted by LiveDataErrorPoster when the coroutine throws.
 */
package com.soldelor.celebchamp.ui.vote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CandidateViewModel : ViewModel() {

    val candidate = MutableLiveData<Packing<List<VoteCandidate>>>()

    fun getCandidates(id : String) {
        candidate.value = Packing.Progress
        // The coroutine runs on Main, so the LiveData value can be assigned directly rather than
        // posted.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { c, e ->
            LiveDataErrorPoster.postFailure(e, candidate)
        }) {
            val response = CNet.svc.getCandidates(id)
            candidate.value = this@CandidateViewModel.exResponseProcess(response)
        }
    }

}
