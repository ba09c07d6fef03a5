/*
 * Clears the error in the view model, waits 150 ms, then finishes the activity.
 */
package com.soldelor.celebchamp.ui.certificate

import kotlinx.coroutines.delay

suspend fun closeCertificateAfterError(
    viewModel: CertificateViewModel,
    activity: CertificateActivity
) {
    viewModel.onError(null)
    delay(150)
    activity.finish()
}
