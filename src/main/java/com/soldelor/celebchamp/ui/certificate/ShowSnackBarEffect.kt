/*
 * Looks up the effect's string resource through the context and shows it as a short snackbar,
 * suspending until it is dismissed or times out.
 */
package com.soldelor.celebchamp.ui.certificate

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

suspend fun showSnackBarEffect(
    state: SnackbarHostState,
    context: Context,
    effect: CertificateScreenReducer.CertificateEffect.ShowSnackBar
) {
    state.showSnackbar(
        message = context.getString(effect.res),
        duration = SnackbarDuration.Short,
    )
}
