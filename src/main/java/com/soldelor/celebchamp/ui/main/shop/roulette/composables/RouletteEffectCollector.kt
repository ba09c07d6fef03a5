/*
 * Maps each roulette effect from the screen reducer onto UI work. Birthday checks, rewarded-video
 * display and success handling run in new coroutines on the given scope, so emit returns without
 * waiting for them. Limit effects hide the progress indicator and show a message dialog. A failure
 * stops the wheel right away. The wheel state, view model, launcher, screen state and button flag
 * are handed to the helper functions, which read or change them.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.ui.base.MsgDlg
import com.soldelor.celebchamp.ui.compose.ui.component.spinwheel.SpinWheelState
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteActivity
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteScreenReducer
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RouletteEffectCollector<T : RouletteScreenReducer.RouletteEffect>(
    private val onError: (throwable: Throwable) -> Unit,
    private val scope: CoroutineScope,
    private val activity: RouletteActivity?,
    private val spinWheelState: SpinWheelState,
    private val viewModel: RouletteViewModel,
    private val startForResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val state: State<RouletteScreenReducer.RouletteState>,
    private val isEnableButtonFlag: MutableState<Boolean>,
) : FlowCollector<RouletteScreenReducer.RouletteEffect> {
    override suspend fun emit(value: RouletteScreenReducer.RouletteEffect) {
        when (value) {
            is RouletteScreenReducer.RouletteEffect.Error -> {
                // An Error whose throwable is null is dropped without any callback.
                value.throwable?.let(onError)
            }

            is RouletteScreenReducer.RouletteEffect.CheckBirthday -> {
                scope.launch {
                    checkBirthdayAndShowRv(activity, viewModel, startForResult)
                }
            }

            is RouletteScreenReducer.RouletteEffect.ShowRV -> {
                // showRewardedVideo suspends, and its callbacks later use the same scope, so it
                // gets its own coroutine rather than holding up emit.
                scope.launch {
                    showRewardedVideo(
                        activity = activity,
                        viewModel = viewModel,
                        state = state,
                        scope = scope,
                        isEnableButtonFlag = isEnableButtonFlag,
                        spinWheelState = spinWheelState
                    )
                }
            }

            is RouletteScreenReducer.RouletteEffect.ShowRvRemainNotEnoughPopUp -> {
                activity?.apply {
                    // The progress indicator is cleared first so the dialog does not appear over a
                    // loading state.
                    showProgress(false)
                    MsgDlg.instance(R.string.charge_free_rv_today_limit)
                        .exPopup(this)
                }
            }

            is RouletteScreenReducer.RouletteEffect.ShowRvFacetimeNotEnoughPopUp -> {
                activity?.apply {
                    showProgress(false)
                    // value.sec fills the format argument of the message; for example, sec = 30
                    // places 30 into the text.
                    MsgDlg.instance(getString(R.string.charge_free_rv_facetime, value.sec))
                        .exPopup(this)
                }
            }

            is RouletteScreenReducer.RouletteEffect.SuccessReward -> {
                // handleSuccessReward waits two seconds, and calling it inline would block
                // collection of later effects for that long.
                scope.launch {
                    handleSuccessReward(
                        spinWheelState = spinWheelState,
                        action = value,
                        viewModel = viewModel,
                        isEnableButtonFlag = isEnableButtonFlag
                    )
                }
            }

            is RouletteScreenReducer.RouletteEffect.FailureReward -> {
                val rewardIndex = value.index // TODO 0보다 작을 경우 예외처리 필요함
                // Unlike success, failure stops the wheel at once with no delay and no dialog, and
                // only clears the button flag when it halts.
                spinWheelState.stoppingWheel(
                    index = rewardIndex,
                    finish = {
                        isEnableButtonFlag.value = false // 가능여부 수정
                    }
                )
            }
        }
    }
}
