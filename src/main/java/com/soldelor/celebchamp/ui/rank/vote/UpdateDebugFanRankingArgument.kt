package com.soldelor.celebchamp.ui.rank.vote

import androidx.compose.runtime.State
import com.soldelor.celebchamp.ext.exMilliToGMTString
import com.soldelor.celebchamp.model.rank.FanRankingArgument

internal fun updateDebugFanRankingArgument(
    viewModel: FanRankingViewModel,
    uiState: State<FanRankingScreenReducer.FanRankingState>
) {
    val arg = uiState.value.fanRankingArgument

    // Used as a value, this when must cover every FanRankingArgument subtype, so a new subtype
    // needs its own branch.
    val debugArg = when (arg) {
        is FanRankingArgument.FromVote -> {
            // copy keeps every other field and only sets endAt to one second (1000 ms) before now,
            // as a GMT string.
            arg.copy(
                endAt = System.currentTimeMillis().minus(1000).exMilliToGMTString()
            )
        }
        is FanRankingArgument.FromChart -> {
            arg.copy(
                endAt = System.currentTimeMillis().minus(1000).exMilliToGMTString()
            )
        }
    }

    viewModel.sendEvent(FanRankingScreenReducer.FanRankingEvent.UpdateDebugFanRankingArgument(debugArg))
}
