/*
 * Hands the user mission update to the view model and suspends until it returns.
 */
package com.soldelor.celebchamp.ui.side.mission

internal suspend fun updateUserMission(viewModel: MissionViewModel) {
    viewModel.updateUserMission()
}
