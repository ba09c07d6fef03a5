package com.soldelor.celebchamp.ui.main.shop.roulette.composables

import androidx.compose.runtime.MutableState

import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteViewModel

// HIDE closes the debug tool box; any other action is handed to the view model.
internal suspend fun RouletteViewModel.changeAdRvDataForDebugAction(action: DebugAction, isShowDebugToolBox: MutableState<Boolean>) {
    // Only the state flag changes here; the view model never sees HIDE.
    if (action == DebugAction.HIDE) {
        isShowDebugToolBox.value = false
    } else {
        changeAdRvData(action)
    }
}
