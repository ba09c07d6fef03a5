/*
 * ViewModel for the invite-code screen. On creation it loads the invite reward state, shows the
 * signed-up-days value, and validates any invite code found in the link passed through
 * SavedStateHandle. User-triggered validation and saving call repository flows and use only the
 * first emission, turning it into a reducer event or the FinishedInviteCode effect. Each job turns
 * the loading flag on and then off through showLoading. Failures reach onError, which clears
 * loading and reports every error except unauthorized ones to the state.
 */
package com.soldelor.celebchamp.ui.login.invite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.invite.ValidateInviteCode
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.ui.login.invite.SetInviteScreenReducer.SetInviteEffect
import com.soldelor.celebchamp.ui.login.invite.SetInviteScreenReducer.SetInviteEvent
import com.soldelor.celebchamp.ui.login.invite.SetInviteScreenReducer.SetInviteState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class SetInviteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) : BaseViewModel<SetInviteState, SetInviteEvent, SetInviteEffect>(
    SetInviteState.initial(),
    SetInviteScreenReducer()
) {

    init {
        viewModelScope.launch {
            showLoading(true)
            // Suspends until the first emission; returns null if the flow completes empty, which
            // then shows "-".
            val inviteRewardState: InviteRewardState? = requestInviteRewardState().firstOrNull()
            val inviteeSignedUpFromNDays = inviteRewardState?.inviteeSignedUpFromNDays?.toString() ?: "-"
            sendEvent(SetInviteEvent.UpdateInviteeSignedUpFromNDays(inviteeSignedUpFromNDays))

            // A missing link key gives null, so getReceivedInviteCode returns null and nothing is
            // validated.
            val receiveInviteLink: String? = savedStateHandle.get("BUNDLE_LINK")
            val inviteCode = getReceivedInviteCode(receiveInviteLink)
            // validateInviteCode launches its own coroutine, so this block does not wait for the
            // check before hiding the loading flag.
            if (!inviteCode.isNullOrEmpty()) validateInviteCode(inviteCode)

            showLoading(false)
        }
    }

    private fun requestInviteCode(inviteCode: String): kotlinx.coroutines.flow.Flow<ValidateInviteCode> = userRepository.requestGetValidateInviteCode(
        inviteCode = inviteCode,
        onError = ::onError
    )

    // Errors while loading the reward state are ignored
    private fun requestInviteRewardState() = userRepository.requestGetInviteRewardState(
        onError = { }
    )

    private fun requestSaveInviteCode(inviteCode: String) = userRepository.requestPostInviteCode(
        inviteCode = inviteCode,
        onError= ::onError
    )

    /**
     * Takes the part after the link prefix and splits it on "/". For example, a suffix of
     * "home/ABC123" gives ["home", "ABC123"] and returns "ABC123". Any other first segment returns
     * null. If the prefix is absent, substringAfter returns the whole url.
     */
    fun getReceivedInviteCode(url: String?): String? {
        val linkPath = "https://app.fanvote.example/share/"
        if (url.isNullOrEmpty()) return null

        val roomCode = url.substringAfter(linkPath).split("/")
        return if (roomCode.getOrNull(0) == "home") {
            roomCode.getOrNull(1)
        } else {
            null
        }
    }

    override suspend fun initialDataLoad() = coroutineScope {
    }

    override fun onError(throwable: Throwable?) {
        viewModelScope.launch {
            showLoading(false)
            // Unauthorized errors only clear loading and put no error into the state.
            if (throwable?.exIsUnauthorizedError() == true) return@launch
            sendEvent(SetInviteEvent.UpdateError(throwable))
        }
    }

    fun saveInviteCode(inviteCode: String){
        viewModelScope.launch {
            showLoading(true)
            val result = requestSaveInviteCode(
                inviteCode = inviteCode,
            ).firstOrNull()
            // The finish effect is sent only when the save flow emits; otherwise the screen stays
            // open.
            if (result != null) {
                sendEffect(SetInviteEffect.FinishedInviteCode)
            }
            showLoading(false)
        }
    }

    override fun showLoading(isLoading: Boolean) {
        updateLoadingIfNeeded(
            isLoading,
            { state.value.isLoading },
            {
                sendEvent(SetInviteEvent.UpdateIsLoading(it))
            }
        )
    }

    fun validateInviteCode(inviteCode: String) {
        viewModelScope.launch {
            showLoading(true)
            // Empty is checked before length, so a blank code reports EMPTY_INVITE_CODE, not
            // SHORT_INVITE_CODE.
            if (inviteCode.isEmpty()) {
                sendEvent(SetInviteEvent.UpdateInviteErrorCode(SetInviteState.EMPTY_INVITE_CODE))
            } else if (inviteCode.length < SetInviteState.INVITE_CODE_LENGTH) {
                sendEvent(SetInviteEvent.UpdateInviteErrorCode(SetInviteState.SHORT_INVITE_CODE))
            } else {
                // If the flow emits nothing, the state is left unchanged.
                requestInviteCode(inviteCode).firstOrNull()?.let {
                    sendEvent(SetInviteEvent.UpdateValidateInviteCode(it))
                }
            }
            showLoading(false)
        }
    }
}
