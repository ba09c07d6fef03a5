/*
 * Runs a push-notification settings screen. It loads the current push settings and the signed-in
 * user in parallel. Each toggle then sends a repository update request, and only when that
 * request's flow emits does it send an updated copy of the settings or user to the reducer as an
 * event. Every update builds its copy from state.value.pushSetting or state.value.userMe, so it
 * returns early while those are still null. Errors from the update helpers go to onError; errors
 * from the two fetch helpers are ignored.
 */
package com.soldelor.celebchamp.ui.side.push

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.ext.exMilliToGMTString
import com.soldelor.celebchamp.model.misc.PushSettingAdminReq
import com.soldelor.celebchamp.model.misc.PushSettingAllServiceReq
import com.soldelor.celebchamp.model.misc.PushSettingCelebReq
import com.soldelor.celebchamp.model.misc.PushSettingExpireFreeRoseReq
import com.soldelor.celebchamp.model.misc.PushSettingNightTimeReq
import com.soldelor.celebchamp.model.misc.PushSettingReceiveBonusRoseReq
import com.soldelor.celebchamp.model.my.MarketingPushReq
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.ui.side.push.PushSettingScreenReducer.PushSettingEffect
import com.soldelor.celebchamp.ui.side.push.PushSettingScreenReducer.PushSettingEvent
import com.soldelor.celebchamp.ui.side.push.PushSettingScreenReducer.PushSettingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class PushSettingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
) : BaseViewModel<PushSettingState, PushSettingEvent, PushSettingEffect>(
    PushSettingState.initial(), PushSettingScreenReducer()
) {

    /**
     * Both fetches start before either is awaited, so they run at the same time. A fetch that
     * emits nothing yields null, and that null is still sent in UpdatePushSetting or UpdateUserMe.
     * The finally block clears loading even after a caught exception.
     */
    override suspend fun initialDataLoad() {
        coroutineScope {
            try {
                showLoading(true)
                val pushSetting = async { requestGetPushSetting().firstOrNull() }
                val userMe = async { requestGetUserMe().firstOrNull() }

                val pushSettingResult = pushSetting.await()
                val userMeResult = userMe.await()
                sendEvent(PushSettingEvent.UpdatePushSetting(pushSetting = pushSettingResult))
                sendEvent(PushSettingEvent.UpdateUserMe(userMe = userMeResult))
                // isFirstLoaded is held in SavedStateHandle, so it survives process recreation. It
                // is set after the first run that does not throw, even if both results were null.
                if (!isFirstLoaded) {
                    isFirstLoaded = true
                }
            } catch (e: Exception) {
                onError(e)
            } finally {
                showLoading(false)
            }
        }
    }

    /**
     * The work is launched in a new coroutine so that onError can be called from the
     * non-suspending repository callbacks. An unauthorized error only clears loading and is never
     * sent as UpdateError.
     */
    override fun onError(e: Throwable?) {
        viewModelScope.launch {
            showLoading(false)
            if (e?.exIsUnauthorizedError() == true) return@launch
            sendEvent(PushSettingEvent.UpdateError(e))
        }
    }

    /**
     * The current isLoading is read from state through a lambda. A new value reaches state only
     * through an UpdateIsLoading event.
     */
    override fun showLoading(isLoading: Boolean) {
        updateLoadingIfNeeded(isLoading, { state.value.isLoading }) {
            sendEvent(PushSettingEvent.UpdateIsLoading(it))
        }
    }

    //전체 알림
    fun updateAllNotification(isAllNotification: Boolean) {
        // While settings have not loaded, nothing is requested.
        val pushSetting = state.value.pushSetting ?: return
        viewModelScope.launch {
            showLoading(true)
            // The same value fills all three request fields. resultUnit is the requested value
            // when the request emits, and null otherwise. Calling await right after async makes
            // this step sequential.
            val resultUnit = async {
                requestPatchPushSettingAll(
                    PushSettingAllServiceReq(
                        isAllNotification, isAllNotification, isAllNotification
                    )
                ).firstOrNull()?.let { isAllNotification }
            }.await()

            // Only these three fields follow the request. If enabling everything fails, all three
            // keep their old values, and the admin and night-time flags are never touched.
            sendEvent(
                PushSettingEvent.UpdatePushSetting(
                    pushSetting.copy(
                        notificationOfExpireFreeCurrency = resultUnit
                            ?: pushSetting.notificationOfExpireFreeCurrency,
                        notificationOfReceiveFreeCurrencyByGoods = resultUnit
                            ?: pushSetting.notificationOfReceiveFreeCurrencyByGoods,
                        notificationOfCeleb = resultUnit ?: pushSetting.notificationOfCeleb
                    )
                )
            )

            showLoading(false)
        }
    }

    //관리자 서비스 알림
    suspend fun updateAdminNotification(isAdminNotification: Boolean) {
        // Unlike updateAllNotification, this suspends on the caller's coroutine. If the request
        // emits nothing, state is left as it was and only loading is cleared.
        val pushSetting = state.value.pushSetting ?: return
        showLoading(true)
        requestPatchPushSettingAdmin(PushSettingAdminReq(isAdminNotification)).firstOrNull()?.let {
            sendEvent(
                PushSettingEvent.UpdatePushSetting(pushSetting.copy(notificationOfAdmin = isAdminNotification))
            )
        }
        showLoading(false)
    }

    //마케팅 정보 수신
    suspend fun updateMarketingNotification(isMarketingNotification: Boolean) {
        showLoading(true)
        // If the marketing update emits nothing, loading is cleared and the function returns
        // before the user refetch and the dialog.
        requestPatchUserMarketing(
            MarketingPushReq(isMarketingNotification)
        ).firstOrNull() ?: run {
            showLoading(false)
            return
        }

        // The user is fetched again so the agreement flag comes from the server. If the fetch
        // fails, a local copy with the new flag stands in.
        (requestGetUserMe().firstOrNull()
            ?: state.value.userMe?.copy(isAgreedToReceiveAd = isMarketingNotification))?.also {
            sendEvent(PushSettingEvent.UpdateUserMe(userMe = it))
        }

        // The done dialog appears after any successful update, whether the flag was turned on or
        // off.
        sendEvent(PushSettingEvent.UpdateIsShowMarketingDoneDialog(true))
        showLoading(false)
    }

    //셀럽 알림
    suspend fun updateCelebNotification(isCelebNotification: Boolean) {
        val pushSetting = state.value.pushSetting ?: return
        showLoading(true)

        // notificationOfCeleb changes only when the request emits. updateAllNotification also
        // writes this field.
        requestPatchPushSettingCeleb(PushSettingCelebReq(isCelebNotification)).firstOrNull()?.let {
            sendEvent(PushSettingEvent.UpdatePushSetting(pushSetting.copy(notificationOfCeleb = isCelebNotification)))
        }
        showLoading(false)
    }

    //무료 로즈 소멸 알림
    suspend fun updateExpireFreeRoseExpireNotification(isExpireFreeRoseExpireNotification: Boolean) {
        val pushSetting = state.value.pushSetting ?: return
        showLoading(true)

        // Only notificationOfExpireFreeCurrency changes, and only when the request emits.
        requestPatchPushSettingExpireFreeRose(
            PushSettingExpireFreeRoseReq(
                isExpireFreeRoseExpireNotification
            )
        ).firstOrNull()?.also {
            sendEvent(
                PushSettingEvent.UpdatePushSetting(
                    pushSetting.copy(
                        notificationOfExpireFreeCurrency = isExpireFreeRoseExpireNotification
                    )
                )
            )
        }
        showLoading(false)
    }

    //보너스 로즈 수신 알림
    suspend fun updateReceiveBonusRoseNotification(isReceiveBonusRoseNotification: Boolean) {
        val pushSetting = state.value.pushSetting ?: return
        showLoading(true)

        // Only notificationOfReceiveFreeCurrencyByGoods changes, and only when the request emits.
        requestPatchPushSettingReceiveBonusRose(
            PushSettingReceiveBonusRoseReq(
                isReceiveBonusRoseNotification
            )
        ).firstOrNull()?.also {
            sendEvent(
                PushSettingEvent.UpdatePushSetting(
                    pushSetting.copy(
                        notificationOfReceiveFreeCurrencyByGoods = isReceiveBonusRoseNotification
                    )
                )
            )
        }
        showLoading(false)
    }

    //야간 광고 알림수신 동의
    fun updateNightNotification(isNightNotification: Boolean) {
        // Both the user and the settings must be loaded, because the previous marketing and admin
        // flags are read from them.
        val userMe = state.value.userMe ?: return
        val pushSetting = state.value.pushSetting ?: return
        viewModelScope.launch {
            showLoading(true)

            // The previous flags are captured before the three requests start, so each request
            // decides on its own without waiting for the others.
            val prevIsUserMarketing = userMe.isAgreedToReceiveAd
            val prevIsAdmin = pushSetting.notificationOfAdmin
            //야간 혜택 알림을 켜면 admin, marketing 을 같이 On
            val deferredUserMe = async {
                // A marketing request is sent only when night is being turned on and marketing was
                // off. In every other case the result is null, so the user stays as it is and no
                // marketing dialog is shown.
                if (isNightNotification && !prevIsUserMarketing) {
                    //off->on 일때만 처리
                    requestPatchUserMarketing(MarketingPushReq(true)).firstOrNull()?.let {
                        return@async requestGetUserMe().firstOrNull() ?: userMe.copy(
                            isAgreedToReceiveAd = true
                        )
                    }
                }
                return@async null
            }

            //이전 Admin Notification 이 off 인경우
            val deferredAdminNotification = async {
                // This follows the same rule for the admin flag. A null result means
                // notificationOfAdmin keeps prevIsAdmin.
                if (isNightNotification && !prevIsAdmin) {
                    return@async requestPatchPushSettingAdmin(PushSettingAdminReq(true)).firstOrNull()
                        ?.let { true }
                }
                return@async null
            }

            // The night-time request is always sent. It yields the requested value on success and
            // null on failure.
            val deferredNightNotification = async {
                requestPatchPushSettingNightTime(PushSettingNightTimeReq(isNightNotification)).firstOrNull()
                    ?.let { isNightNotification }
            }

            // All three requests are already running, and awaiting them in this order only fixes
            // the order of the events that follow.
            val resultUserMe = deferredUserMe.await()
            val resultAdmin = deferredAdminNotification.await()
            val resultNightNotification = deferredNightNotification.await()

            resultUserMe?.also {
                sendEvent(PushSettingEvent.UpdateUserMe(it))
                sendEvent(PushSettingEvent.UpdateIsShowMarketingDoneDialog(true))
            }

            // As an example, turning night on while admin was off could see the admin request
            // succeed and the night request fail. The copy would then have notificationOfAdmin
            // true and the old notificationOfNightTime.
            sendEvent(
                PushSettingEvent.UpdatePushSetting(
                    pushSetting.copy(
                        notificationOfAdmin = resultAdmin ?: prevIsAdmin,
                        notificationOfNightTime = resultNightNotification
                            ?: pushSetting.notificationOfNightTime
                    )
                )
            )

            // Settings are then fetched again. A successful fetch replaces the local copy just
            // sent, and a failed fetch leaves that copy in place.
            val pushSettingResult = requestGetPushSetting().firstOrNull()
            pushSettingResult?.also {
                sendEvent(PushSettingEvent.UpdatePushSetting(pushSetting = it))
            }

            // The snackbar appears only if the night-time request succeeded.
            resultNightNotification?.also {
                // The refetched update time is used when available. Otherwise the current time is
                // formatted with exMilliToGMTString.
                val date = pushSettingResult?.receiveNightTimeAdUpdatedAt
                    ?: System.currentTimeMillis().exMilliToGMTString()
                sendEffect(
                    PushSettingEffect.ShowNightNotificationSnackBar(
                        isNightNotification, date
                    )
                )
            }

            showLoading(false)
        }
    }

    /**
     * The error lambda is empty. Callers treat a null from firstOrNull as the only sign of failure
     * and keep their local values.
     */
    private fun requestGetUserMe() = userRepository.requestGetUserMe {
        //실패해도 별도의 에러 처리를 하지 않는다.
    }

    /**
     * Failures are ignored here too. initialDataLoad and updateNightNotification both fall back to
     * null or the local copy.
     */
    private fun requestGetPushSetting() = userRepository.requestGetPushSetting {
        //실패해도 별도의 에러 처리를 하지 않는다.
    }

    /**
     * Failures go to onError, which clears loading and shows the error unless it is unauthorized.
     */
    private fun requestPatchPushSettingAll(req: PushSettingAllServiceReq) =
        userRepository.requestPatchPushSettingAll(req) {
            onError(it)
        }

    /**
     * This request is used both by the admin toggle and by updateNightNotification when it turns
     * admin on.
     */
    private fun requestPatchPushSettingAdmin(req: PushSettingAdminReq) =
        userRepository.requestPatchPushSettingAdmin(req) {
            onError(it)
        }

    /**
     * Failures go to onError, and the caller then leaves the celeb flag unchanged.
     */
    private fun requestPatchPushSettingCeleb(req: PushSettingCelebReq) =
        userRepository.requestPatchPushSettingCeleb(req) {
            onError(it)
        }

    /**
     * Failures go to onError, and the caller then leaves the expiry flag unchanged.
     */
    private fun requestPatchPushSettingExpireFreeRose(req: PushSettingExpireFreeRoseReq) =
        userRepository.requestPatchPushSettingExpireFreeRose(req) {
            onError(it)
        }

    /**
     * Failures go to onError, and the caller then leaves the bonus flag unchanged.
     */
    private fun requestPatchPushSettingReceiveBonusRose(req: PushSettingReceiveBonusRoseReq) =
        userRepository.requestPatchPushSettingReceiveBonusRose(req) { onError(it) }

    /**
     * Failures go to onError. updateNightNotification then keeps the old night-time flag and shows
     * no snackbar.
     */
    private fun requestPatchPushSettingNightTime(req: PushSettingNightTimeReq) =
        userRepository.requestPatchPushSettingNightTime(req) {
            onError(it)
        }

    /**
     * This request is shared by the marketing toggle and by turning on night-time notifications.
     */
    private fun requestPatchUserMarketing(req: MarketingPushReq) =
        userRepository.requestPatchUserMarketing(req) {
            onError(it)
        }


    /**
     * The flag is stored through saveable, so its value comes back after process recreation.
     */
    @OptIn(SavedStateHandleSaveableApi::class)
    var isFirstLoaded by savedStateHandle.saveable { mutableStateOf(false) }
}
