/*
 * Needs a non-null activity. Shows the rose loader and asks AdiscopeMgr to play the rewarded video
 * for the unit id held in the current state, passing the device ULID and the coupon code as extra.
 * When loading completes, the fill result clears the loader and becomes the button flag. On a
 * successful playback, the wheel spins endlessly while the view model checks the reward; otherwise
 * the flag is turned off.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.ad.AdiscopeMgr
import com.soldelor.celebchamp.ui.compose.ui.component.spinwheel.SpinWheelState
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteActivity
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteScreenReducer
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun showRewardedVideo(
    activity: RouletteActivity?,
    viewModel: RouletteViewModel,
    state: State<RouletteScreenReducer.RouletteState>,
    scope: CoroutineScope,
    isEnableButtonFlag: MutableState<Boolean>,
    spinWheelState: SpinWheelState,
) {
    activity ?: return
    viewModel.showRoseLoading(isShow = true) // 처리 중 로딩 표시

    // The same ULID is sent with the ad and to checkRewardAndUpdateAdRvData, so both refer to one
    // request.
    val uuid = DeviceMgr.getULID()
    val couponCode = viewModel.couponCode
    val adRvUnitId = state.value.adRvData.rvUnitId
    AdiscopeMgr.showRV(
        act = activity,
        unitId = adRvUnitId,
        ulid = uuid,
        extra = couponCode,
        loadCompleteListener = { fill ->
            scope.launch {
                setRoseLoadingThenStop(viewModel, fill, isEnableButtonFlag)
            }
        },
        showCompleteListener = { result ->
            if (result) {
                spinWheelState.launchInfinite()
                viewModel.checkRewardAndUpdateAdRvData(ulid = uuid)
            } else {
                isEnableButtonFlag.value = false
            }
        }
    )

}
