/*
 * Passes null to the view model's onError, so no error value is attached.
 */
package com.soldelor.celebchamp.ui.side.mission

fun clearMissionError(viewModel: MissionViewModel) {
    viewModel.onError(null)
}
