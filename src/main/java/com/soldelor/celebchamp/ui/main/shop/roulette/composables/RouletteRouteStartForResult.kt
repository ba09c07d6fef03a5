/*
 * Runs the view model's showRV as a suspend extension call.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables

import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteViewModel

internal suspend fun RouletteViewModel.showRvAfterResult() {
    showRV()
}
