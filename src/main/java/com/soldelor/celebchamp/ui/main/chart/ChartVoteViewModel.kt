/*
 * Loads chart vote data and submits votes, exposing each request's state through its own LiveData
 * of Packing. Every public method follows the same sequence: it marks its LiveData as Progress,
 * launches a coroutine in viewModelScope on the main dispatcher, calls one CNet.svc endpoint, and
 * stores what exResponseProcess makes of the response. An uncaught exception goes to
 * LiveDataErrorPoster.postFailure for that same LiveData. The methods share no other state, so
 * they can be called in any order.
 */
package com.soldelor.celebchamp.ui.main.chart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.chart.ChartVoteDetail
import com.soldelor.celebchamp.model.chart.ChartVoteResult
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.model.vote.VoteRequest
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChartVoteViewModel : ViewModel() {

    val candidatesEx = MutableLiveData<Packing<List<VoteCandidate>>>()
    /**
     * Packing<Void> carries only the request state of a submitted vote, with no payload.
     */
    val postVoteResultEx = MutableLiveData<Packing<Void>>()
    val certificationEx = MutableLiveData<Packing<List<Certification>>>()
    val voteDetail = MutableLiveData<Packing<ChartVoteDetail>>()
    val voteResult = MutableLiveData<Packing<ChartVoteResult>>()

    fun getCertifications(id: String) {
        // Assigning value must happen on the main thread, so these methods are meant to be called
        // from it; observers see Progress before the request starts.
        certificationEx.value = Packing.Progress
        // Dispatchers.Main lets the coroutine assign LiveData values directly. The handler routes
        // a failed call into certificationEx instead of letting it escape, and viewModelScope
        // cancels the request when the ViewModel is cleared.
        this.viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, certificationEx)
        }) {
            val resp = CNet.svc.getCertificationsEx(id)
            // Calling this again before the first call finishes starts a second request, and
            // whichever completes last sets the final value.
            certificationEx.value = this@ChartVoteViewModel.exResponseProcess(resp)
        }
    }

    fun getChartVoteResult(resultId: String) {
        voteResult.setValue(Packing.Progress)
        this.viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, voteResult)
        }) {
            val resp = CNet.svc.getChartVoteResult(resultId)
            voteResult.setValue(this@ChartVoteViewModel.exResponseProcess(resp))
        }
    }

    /**
     * voteId and candidateId go into the endpoint call along with the request body, and the
     * outcome appears only in postVoteResultEx.
     */
    fun postVote(voteId: String, candidateId: String, voteRequest: VoteRequest) {
        postVoteResultEx.value = Packing.Progress
        this.viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, postVoteResultEx)
        }) {
            val resp = CNet.svc.postVotesCandidateEx(voteId, candidateId, voteRequest)
            postVoteResultEx.value = this@ChartVoteViewModel.exResponseProcess(resp)
        }
    }

    fun getCandidatesEx(voteId: String) {
        candidatesEx.value = Packing.Progress
        this.viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, candidatesEx)
        }) {
            val resp = CNet.svc.getCandidatesEx(voteId)
            candidatesEx.value = this@ChartVoteViewModel.exResponseProcess(resp)
        }
    }

    fun getVoteDetail(id: String) {
        voteDetail.value = Packing.Progress
        this.viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, voteDetail)
        }) {
            val resp = CNet.svc.getChartVote(id)
            voteDetail.value = this@ChartVoteViewModel.exResponseProcess(resp)
        }
    }
}
