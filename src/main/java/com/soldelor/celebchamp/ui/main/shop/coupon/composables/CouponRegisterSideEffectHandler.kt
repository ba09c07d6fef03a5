/*
 * Turns each side effect from the coupon registration screen into UI work: focusing or clearing
 * the input, snackbars, toasts, dialogs and opening the roulette screen. It shares three pieces of
 * Compose state with the screen. isFirstFetch makes input focus happen once. isShowRouletteBanner
 * and latestRegisterCouponCode are set by a successful registration and read, then reset, by
 * GoRoulette, so a registration must come first for the code passed on to be non-null.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon.composables

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.mgr.RvMgr
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.main.shop.coupon.CouponRegisterActivity
import com.soldelor.celebchamp.ui.main.shop.coupon.CouponRegisterSideEffect
import com.soldelor.celebchamp.ui.main.shop.coupon.CouponRegisterUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Suspending, because the failure branch delays in the caller's coroutine. The other branches
 * either launch into scope or return at once.
 */
internal suspend fun handleCouponRegisterSideEffect(
    scope: CoroutineScope,
    focusManager: FocusManager,
    textFieldState: TextFieldState,
    activity: CouponRegisterActivity?,
    isFirstFetch: MutableState<Boolean>,
    focusRequester: FocusRequester,
    snackBarHostState: SnackbarHostState,
    isShowRouletteBanner: MutableState<Boolean>,
    latestRegisterCouponCode: MutableState<String?>,
    state: State<CouponRegisterUiState>,
    effect: CouponRegisterSideEffect
) {
    when (effect) {
        is CouponRegisterSideEffect.SuccessFetch -> {
            // Focus the input only after the first successful fetch
            if (!isFirstFetch.value) {
                // Launched so the 40 ms wait does not hold up handling of later effects.
                scope.launch {
                    delay(40L)
                    focusRequester.requestFocus()
                }
                // Set right away rather than after focusing, so a repeated SuccessFetch within the
                // delay does not request focus again.
                isFirstFetch.value = true
            }
        }

        is CouponRegisterSideEffect.SuccessRegisterCouponCode -> {
            // showSnackbar suspends until the snackbar is dismissed, so running it in its own
            // coroutine keeps the handler free.
            scope.launch {
                focusManager.clearFocus()
                delay(225L)
                textFieldState.clearText()
                val paidRoseAmount = effect.roseAmount.paidAmount
                // The total is free plus paid, e.g. 30 free and 20 paid give 50 in the message.
                val totalRoseAmount = effect.roseAmount.freeAmount + paidRoseAmount
                // With no activity the text is still cleared, but no banner, stored code or
                // snackbar follows.
                activity?.let {
                    val message = it.getString(R.string.coupon_info_done, totalRoseAmount)
                    isShowRouletteBanner.value = true
                    latestRegisterCouponCode.value = effect.couponCode
                    snackBarHostState.showSnackbar(
                        message,
                        it.getString(R.string.coupon_rose_earned),
                        false,
                        SnackbarDuration.Short
                    )
                }
            }
        }

        is CouponRegisterSideEffect.FailureRegisterCouponCode -> {
            // Only this error code clears the entered coupon code
            with(state.value) {
                // Reads the error code from the current UI state, not from the effect, so the
                // state must already hold it.
                if (couponRegisterErrorCode == "C-CODE-0014") {
                    focusManager.clearFocus()
                    // This delay is not launched, so it suspends the handler itself.
                    delay(100L)
                    textFieldState.clearText()
                }
            }
        }

        is CouponRegisterSideEffect.Toast -> {
            scope.launch {
                ToastEx.show(effect.message)
            }
        }

        is CouponRegisterSideEffect.GoRoulette -> {
            scope.launch {
                activity?.let {
                    RvMgr.goRouletteActivity(
                        activity = it,
                        adRvData = effect.adRvData,
                        couponCode = latestRegisterCouponCode.value,
                        isMissionPage = false
                    )
                }
                // These resets run even when there is no activity to navigate from.
                isShowRouletteBanner.value = false
                latestRegisterCouponCode.value = null
            }
        }

        is CouponRegisterSideEffect.ShowRvRemainNotEnoughPopUp -> {
            activity?.let {
                MsgDlg.instance(R.string.charge_free_rv_today_limit).exPopup(it)
            }
        }

        is CouponRegisterSideEffect.ShowRvFacetimeNotEnoughPopUp -> {
            activity?.let {
                val message = it.getString(R.string.charge_free_rv_facetime, effect.sec)
                MsgDlg.instance(message).exPopup(it)
            }
        }
    }
}
