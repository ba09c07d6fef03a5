/*
 * Two suspend wrappers read the certificate argument and the fan ranking certificate from the
 * screen state, then pass them with the page and graphics layer to handleCertificationAction.
 * runCertificateAction sets the flag to true and supplies the save launcher and a callback that
 * stores the produced bitmap in bitmapToSave.
 */
package com.soldelor.celebchamp.ui.certificate

import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.layer.GraphicsLayer

suspend fun runCertificateAction(
    currentPage: Int,
    graphicsLayer: GraphicsLayer,
    activity: CertificateActivity,
    viewModel: CertificateViewModel,
    saveBitmapResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    state: State<CertificateScreenReducer.CertificateState>,
    bitmapToSave: MutableState<Bitmap?>
) {
    // state.value is read once here, so state changes during the suspended call do not reach
    // handleCertificationAction.
    handleCertificationAction(
        state.value.certificateArgument,
        state.value.fanRankingCertificate,
        currentPage,
        graphicsLayer,
        activity,
        viewModel,
        true,
        { bitmap -> bitmapToSave.value = bitmap },
        saveBitmapResultLauncher
    )
}

// Same action with the flag off and the callback and launcher left at their defaults.
suspend fun runDefaultCertificateAction(
    currentPage: Int,
    graphicsLayer: GraphicsLayer,
    activity: CertificateActivity,
    viewModel: CertificateViewModel,
    state: State<CertificateScreenReducer.CertificateState>
) {
    handleCertificationAction(
        state.value.certificateArgument,
        state.value.fanRankingCertificate,
        currentPage,
        graphicsLayer,
        activity,
        viewModel,
        false
    )
}
