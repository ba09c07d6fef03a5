/*
 * View model for the invite screen: it loads the invite code and the reward state at the same
 * time, passes both to InviteScreenReducer as events, and lets the user claim the invite reward.
 * The loading flag lives in reducer state and is changed only through showLoading. Request
 * failures go to onError, which clears loading before reporting.
 */
package com.soldelor.celebchamp.ui.side.invite

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.invite.InviteCode
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class InviteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) : BaseViewModel<InviteScreenReducer.InviteState, InviteScreenReducer.InviteEvent, InviteScreenReducer.InviteEffect>(
    initialState = InviteScreenReducer.InviteState.initial(),
    reducer = InviteScreenReducer()
) {

    /**
     * Kept in SavedStateHandle so it survives process recreation; it is set to true after the
     * first completed initialDataLoad.
     */
    var isFirstLoaded by savedStateHandle.saveable { mutableStateOf(false) }

    init {
        // The user is fetched only when MeMgr has none yet; the emitted value is not used here.
        viewModelScope.launch {
            if (MeMgr.userMe == null) {
                requestUserMe().firstOrNull()
            }
        }
    }

    /**
     * Each request passes onError, so failures clear loading and reach the reducer as UpdateError.
     */
    private fun requestInviteCode(): Flow<InviteCode> = userRepository.requestGetInviteCode(::onError)
    private fun requestInviteRewardState(): Flow<InviteRewardState> = userRepository.requestGetInviteRewardState(::onError)
    private fun requestReceiveInviteReward(): Flow<InappGoods.Reward> = userRepository.requestReceiveInviteReward(::onError)

    // errors while loading the user are ignored
    private fun requestUserMe(): Flow<UserMe> = userRepository.requestGetUserMe { }

    override suspend fun initialDataLoad() {
        coroutineScope {
            showLoading(true)
            // Both requests run in parallel; firstOrNull gives null if a flow ends without
            // emitting, and that null is still sent to the reducer.
            val inviteCodeDeferred = async { requestInviteCode().firstOrNull() }
            val inviteRewardStateDeferred = async { requestInviteRewardState().firstOrNull() }
            val inviteCode = inviteCodeDeferred.await()
            val inviteRewardState = inviteRewardStateDeferred.await()

            sendEvent(InviteScreenReducer.InviteEvent.UpdateInviteCode(inviteCode))
            sendEvent(InviteScreenReducer.InviteEvent.UpdateInviteRewardState(inviteRewardState))

            if (!isFirstLoaded) isFirstLoaded = true

            showLoading(false)
        }
    }

    override fun onError(e: Throwable?) {
        viewModelScope.launch {
            showLoading(false)
            // Unauthorized errors are dropped after loading is cleared, so no UpdateError is sent
            // for them.
            if (e != null && e.exIsUnauthorizedError()) return@launch
            sendEvent(InviteScreenReducer.InviteEvent.UpdateError(e))
        }
    }

    fun rewardRose() {
        viewModelScope.launch {
            showLoading(true)

            // A reward event is sent only when a reward is emitted, but state.refresh() runs
            // either way.
            requestReceiveInviteReward().firstOrNull()?.let { reward ->
                sendEvent(InviteScreenReducer.InviteEvent.UpdateInviteReward(reward))
            }

            state.refresh()
        }
    }

    override fun showLoading(isLoading: Boolean) {
        // The current flag is read from state and handed to updateLoadingIfNeeded together with
        // the UpdateIsLoading sender.
        updateLoadingIfNeeded(isLoading, { state.value.isLoading }) {
            sendEvent(InviteScreenReducer.InviteEvent.UpdateIsLoading(it))
        }
    }
}
