/*
 * Loads home screen data into LiveData for observers. getHome and getInviteRewardBadge each set
 * their LiveData to Packing.Progress, then launch a main-thread coroutine in viewModelScope that
 * stores the result of exResponseProcess on the service response. The coroutine's exception
 * handler sends any thrown error to LiveDataErrorPoster along with the same LiveData. requestShare
 * returns a flow that the caller collects instead.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.ext.exResponseProcessWithFlow
import com.soldelor.celebchamp.model.chart.ChartShare
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.home.Home
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    // region Live Data

    val home: MutableLiveData<Packing<Home>> = MutableLiveData()

    val inviteRewardState: MutableLiveData<Packing<InviteRewardState>> = MutableLiveData()

    // endregion


    // region Handle Method

    fun getHome() {
        // Setting value rather than posting it must happen on the main thread, so observers see
        // Progress before the request starts.
        home.value = Packing.Progress
        // Running on Dispatchers.Main lets the block assign value directly, and viewModelScope
        // cancels the request when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, home)
        }) {
            home.value = exResponseProcess(CNet.svc.getHome())
        }
    }

    /**
     * This follows the same progress, request and result sequence as getHome, applied to the
     * invite reward state.
     */
    fun getInviteRewardBadge() {
        inviteRewardState.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            LiveDataErrorPoster.postFailure(throwable, inviteRewardState)
        }) {
            inviteRewardState.value = exResponseProcess(CNet.svc.getInviteRewardState())
        }
    }

    // The success and error callbacks are no-ops; the caller consumes the returned flow.
    suspend fun requestShare(yearMonth: String): Flow<ChartShare> = exResponseProcessWithFlow(
        { CNet.svc.getShare(yearMonth) },
        { },
        { }
    )

    // endregion
}
