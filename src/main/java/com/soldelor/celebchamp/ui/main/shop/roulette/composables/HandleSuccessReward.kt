/*
 * Waits two seconds, then stops the wheel on the reward index; when the wheel halts it opens the
 * success dialog and turns the button flag off.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables

import androidx.compose.runtime.MutableState
import com.soldelor.celebchamp.ui.compose.ui.component.spinwheel.SpinWheelState
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteScreenReducer
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteViewModel
import kotlinx.coroutines.delay

internal suspend fun handleSuccessReward(
    spinWheelState: SpinWheelState,
    action: RouletteScreenReducer.RouletteEffect.SuccessReward,
    viewModel: RouletteViewModel,
    isEnableButtonFlag: MutableState<Boolean>
) {
    // The wheel keeps spinning, started endlessly by showRewardedVideo, for at least these two
    // seconds before being told to stop.
    delay(2000) // 2초 대기
    val rewardIndex = action.index // TODO 0보다 작을 경우 예외처리 필요함
    spinWheelState.stoppingWheel(
        index = rewardIndex,
        finish = {
            viewModel.showSuccessRouletteDialog(true)
            isEnableButtonFlag.value = false // 가능여부 수정
        }
    )
}
