package com.soldelor.celebchamp.ui.side.mission

/**
 * Suspends until the view model's updateUserMission call returns.
 */
private suspend fun updateUserMission(viewModel: MissionViewModel) {
    viewModel.updateUserMission()
}
