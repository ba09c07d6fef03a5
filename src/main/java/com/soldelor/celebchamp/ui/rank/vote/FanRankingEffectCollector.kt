/*
 * Turns fan ranking effects collected from a flow into snackbars on the given host state. Each
 * ShowSnackBar effect launches a separate coroutine in the supplied scope. Because of this, emit
 * returns at once instead of suspending while the snackbar is shown.
 */
package com.soldelor.celebchamp.ui.rank.vote

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class FanRankingEffectCollector(
    private val scope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState
) : FlowCollector<FanRankingScreenReducer.FanRankingEffect> {

    override suspend fun emit(effect: FanRankingScreenReducer.FanRankingEffect) {
        when (effect) {
            is FanRankingScreenReducer.FanRankingEffect.ShowSnackBar -> {
                scope.launch {
                    // The message is a fixed string, and nothing from the effect is displayed.
                    snackBarHostState.showSnackbar(
                        message = "테스트...",
                        duration = SnackbarDuration.Short
                    )
                }
            }
        }
    }
}
