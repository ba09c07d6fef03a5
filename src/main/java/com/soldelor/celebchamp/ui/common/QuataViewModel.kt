/*
 * Fetches two separate quota results from CNet.svc.getQuata and exposes each one through its own
 * LiveData. Each getter first sets Packing.Progress and then launches a coroutine in
 * viewModelScope on the main dispatcher. The result of exResponseProcess replaces Progress. Any
 * exception in the coroutine goes through a CoroutineExceptionHandler to
 * LiveDataErrorPoster.postFailure for that same LiveData. The two streams share no state.
 */
package com.soldelor.celebchamp.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.my.UserQuata
import com.soldelor.celebchamp.net.CNet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuataViewModel : ViewModel() {
    val userRVQuata = MutableLiveData<Packing<UserQuata>>()
    val userVoteQuata = MutableLiveData<Packing<UserQuata>>()

    /**
     * The unit id is used as both the namespace and the service id, with type
     * QUOTA_TYPE_ONLY_USER. If ulid is left out, it is passed on as null.
     */
    fun getRVQuata(unitId: String, ulid: String? = null) {
        userRVQuata.value = Packing.Progress

        val errorHandler = CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, userRVQuata)
        }

        // Repeated calls start independent coroutines, so the response that arrives last sets the
        // final value.
        viewModelScope.launch(Dispatchers.Main + errorHandler) {
            val response = CNet.svc.getQuata(
                namespace = unitId,
                serviceId = unitId,
                type = QUOTA_TYPE_ONLY_USER,
                attemptULID = ulid,
            )
            userRVQuata.value = exResponseProcess(response)
        }
    }

    /**
     * Uses the fixed VOTE namespace with the vote id as the service id, and asks for the
     * withDevice type.
     */
    fun getVoteQuata(voteId: String, ulid: String? = null) {
        userVoteQuata.value = Packing.Progress

        val errorHandler = CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, userVoteQuata)
        }

        viewModelScope.launch(Dispatchers.Main + errorHandler) {
            val response = CNet.svc.getQuata(
                namespace = QUOTA_NAMESPACE_VOTE,
                serviceId = voteId,
                type = QUOTA_TYPE_WITH_DEVICE,
                attemptULID = ulid,
            )
            userVoteQuata.value = exResponseProcess(response)
        }
    }

    companion object {
        const val QUOTA_TYPE_ONLY_USER = "onlyUser"
        const val QUOTA_TYPE_ONLY_COUPON = "onlyCoupon"
        const val QUOTA_TYPE_WITH_DEVICE = "withDevice"

        const val QUOTA_NAMESPACE_VOTE = "VOTE"
    }
}
