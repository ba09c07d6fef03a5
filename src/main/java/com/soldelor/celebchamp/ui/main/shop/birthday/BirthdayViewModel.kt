/*
 * Handles a yes-or-no answer on whether the user is over fourteen and turns it into a terms update
 * on the server and into effects for the view. When the view model is created, it starts a fetch
 * of the current user if MeMgr has none cached. setIsOverFourteen reads that cached user and sends
 * the answer together with the user's existing consent flags. On success it writes the updated
 * user back to MeMgr and then emits NavigationUp. The loading flag lives in BirthdayState and is
 * changed through UpdateIsLoading events, and failures reach the view as Error effects.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ext.exResponseProcessWithFlow
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.my.TermsReq
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.ui.main.shop.birthday.BirthdayScreenReducer.BirthdayEffect
import com.soldelor.celebchamp.ui.main.shop.birthday.BirthdayScreenReducer.BirthdayEvent
import com.soldelor.celebchamp.ui.main.shop.birthday.BirthdayScreenReducer.BirthdayState
import com.soldelor.celebchamp.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class BirthdayViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : BaseViewModel<BirthdayState, BirthdayEvent, BirthdayEffect>(BirthdayState.initial(), BirthdayScreenReducer()) {

    /**
     * Nothing is loaded here; the only startup work is the user fetch in init.
     */
    override suspend fun initialDataLoad() {}

    init {
        viewModelScope.launch {
            if(MeMgr.userMe == null) {
                // firstOrNull collects only the first emitted user and then stops the flow; the
                // returned value is discarded here.
                requestUserMe().firstOrNull()
            }
        }
    }

    fun setIsOverFourteen(activity: AppCompatActivity, isOverFourteen: Boolean) {
        viewModelScope.launch {
            // A false answer leaves the screen without any server call.
            if (!isOverFourteen) {
                onNavigationUp()
            } else {
                showLoading(true)
                val userMe = MeMgr.userMe
                if (userMe != null) {
                    val termsOfService = userMe.termsOfService
                    val termsOfPrivacy = userMe.termsOfPrivacy
                    val agreedToReceiveAd = userMe.isAgreedToReceiveAd

                    // In this branch isOverFourteen is always true, so the request only changes
                    // that flag and resends the other three consent values unchanged; firstOrNull
                    // suspends until the first result, so the loading hide below runs after the
                    // call ends.
                    exResponseProcessWithFlow(
                        onSvcAction = {
                            CNet.svc.patchTerms(
                                TermsReq(
                                    isOverFourteen, termsOfService, termsOfPrivacy, agreedToReceiveAd
                                )
                            )
                        },
                        onResult = {
                            MeMgr.setUserMe(userMe.copy(isOverFourteen = isOverFourteen))
                            onNavigationUp()
                        },
                        onError = ::onError
                    ).firstOrNull()
                } else {
                    // Without a cached user the request cannot be built, so the dialog's positive
                    // button restarts the app.
                    MsgDlg.instance(R.string.error_not_define).positiveListener {
                        Utils.restartApp(activity)
                    }.exPopup(activity)
                }
                showLoading(false)
            }
        }
    }

    override fun onError(e: Throwable?) {
        viewModelScope.launch {
            showLoading(false)
            sendEffect(BirthdayEffect.Error(e))
        }
    }

    private fun onNavigationUp() {
        viewModelScope.launch {
            showLoading(false)
            sendEffect(BirthdayEffect.NavigationUp)
        }
    }

    override fun showLoading(isLoading: Boolean) {
        // Passes a getter for the current state flag, so updateLoadingIfNeeded can compare it with
        // the new value before sending an UpdateIsLoading event.
        updateLoadingIfNeeded(isLoading, { state.value.isLoading }) {
            sendEvent(BirthdayEvent.UpdateIsLoading(it))
        }
    }

    // Errors of this background fetch are ignored
    private fun requestUserMe(): Flow<UserMe> = userRepository.requestGetUserMe { }
}
