/*
 * Holds three LiveData streams that the vote dialog observes: posting a vote, the rewarded-video
 * reward and the abuse check. Each request first sets Progress, then runs in viewModelScope on the
 * main dispatcher. A CoroutineExceptionHandler turns any thrown exception into a failure on the
 * same stream, so observers always see either a result or a failure after Progress.
 */
package com.soldelor.celebchamp.ui.vote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.mgr.RvMgr
import com.soldelor.celebchamp.model.abuse.AbuseUser
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.rv.AdRvData
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteTimeOutException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoteDlgViewModel : ViewModel() {

    /**
     * The success payload is Void?, so success only signals that the vote went through.
     */
    val votesCandidate = MutableLiveData<Packing<Void?>>()
    val rewardAmount = MutableLiveData<Packing<Long>>()

    val abuseUser = MutableLiveData<Packing<AbuseUser>>()

    //광고 이력 서버 전달
    private suspend fun finishRv(unitId: String, ulid: String) {
        RvMgr.validateRV(
            unitId,
            null,
            ulid,
            { adRvData: AdRvData -> },
            { adRvData: AdRvData -> },
            { adRvData: AdRvData, baRewardAmount: Int -> },
            //광고시청 실패
            { throwable: Throwable -> }
        )
    }

    //광고보상 받기 & 투표용지 받기
    fun getRvRewardAmount(unitId: String, ulid: String) {
        // postValue queues Progress for the main thread, while the coroutine below sets its
        // results directly with value.
        rewardAmount.postValue(Packing.Progress)
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, rewardAmount)
        }) {
            // Both branches report the ad to the server before the result is set; a null amount
            // then throws, and the handler posts the failure.
            val amount = RvMgr.getRewardAmount(ulid)
            if (amount == null) {
                finishRv(unitId, ulid)
                throw RouletteTimeOutException()
            } else {
                finishRv(unitId, ulid)
                rewardAmount.value = Packing.Suc(amount.toLong())
            }
        }
    }

    //투표하기 response 받기
    fun postVotesCandidate(voteId: String, candidateId: String, certification: Certification) {
        // Progress is set with value, which LiveData only allows on the main thread.
        votesCandidate.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, votesCandidate)
        }) {
            // A thrown network error goes to the handler; otherwise whatever exResponseProcess
            // returns becomes the stream's value.
            val response = CNet.svc.postVotesCandidate(voteId, candidateId, certification)
            votesCandidate.value = exResponseProcess(response)
        }
    }

    fun fetchAbuseUser() {
        abuseUser.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, abuseUser)
        }) {
            val response = CNet.svc.getAbuses()
            abuseUser.value = exResponseProcess(response)
        }
    }
}
