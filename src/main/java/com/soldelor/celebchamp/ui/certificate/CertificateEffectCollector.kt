/*
 * Turns each ShowSnackBar effect into a coroutine in the supplied scope, which shows its message
 * in the given snackbar host.
 */
package com.soldelor.celebchamp.ui.certificate

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CertificateEffectCollector(
    private val scope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState,
    private val context: Context
) : FlowCollector<CertificateScreenReducer.CertificateEffect> {
    override suspend fun emit(value: CertificateScreenReducer.CertificateEffect) {
        when (value) {
            is CertificateScreenReducer.CertificateEffect.ShowSnackBar -> {
                // showSnackbar suspends until dismissed, and launching here lets emit return at
                // once, so later effects are not held up.
                scope.launch {
                    showSnackBarEffect(snackBarHostState, context, value)
                }
            }
        }
    }
}
