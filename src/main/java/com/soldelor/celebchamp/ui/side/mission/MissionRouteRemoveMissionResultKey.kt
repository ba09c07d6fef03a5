/*
 * Hands the debug removal of the mission result key to the view model.
 */
package com.soldelor.celebchamp.ui.side.mission

internal suspend fun removeMissionResultKey(viewModel: MissionViewModel) {
    viewModel.debugActionRemoveMissionResultKey()
}
