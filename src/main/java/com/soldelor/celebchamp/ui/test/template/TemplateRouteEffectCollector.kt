/*
 * Turns one-off reducer effects into UI actions: it is passed as the collector of a TemplateEffect
 * flow, and each emitted ShowSnackBar shows a short snackbar with a fixed message.
 */
package com.soldelor.celebchamp.ui.test.template

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.soldelor.celebchamp.ui.test.template.TemplateScreenReducer.TemplateEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class TemplateRouteEffectCollector(
    private val scope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState,
) : FlowCollector<TemplateEffect> {

    override suspend fun emit(value: TemplateEffect) {
        when (value) {
            is TemplateEffect.ShowSnackBar -> {
                // The snackbar is launched in the given scope, not awaited, because showSnackbar
                // suspends until the snackbar is dismissed, which would hold up collection of
                // later effects.
                scope.launch {
                    snackBarHostState.showSnackbar(
                        message = "테스트...",
                        duration = SnackbarDuration.Short
                    )
                }
            }
        }
    }
}
