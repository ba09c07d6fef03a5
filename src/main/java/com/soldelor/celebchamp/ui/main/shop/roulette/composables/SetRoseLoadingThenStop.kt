/*
 * Hides the rose loading indicator and stores the given result as the button flag.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables

import androidx.compose.runtime.MutableState
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteViewModel

internal suspend fun setRoseLoadingThenStop(
    viewModel: RouletteViewModel,
    result: Boolean,
    isEnableButtonFlag: MutableState<Boolean>
) {
    viewModel.showRoseLoading(isShow = false) // 로딩 해제
    isEnableButtonFlag.value = result // 가능여부 수정
}
