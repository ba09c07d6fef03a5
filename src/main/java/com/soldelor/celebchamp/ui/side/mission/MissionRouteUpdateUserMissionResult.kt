/*
 * Sends an UpdateUserMissionResult event built from preview data, with its first constructor field
 * replaced by the given type's reward type.
 */
package com.soldelor.celebchamp.ui.side.mission

import com.soldelor.celebchamp.model.mission.UserMissionResult

internal suspend fun updateUserMissionResult(viewModel: MissionViewModel, type: UserMissionResult.ResultType) {
    viewModel.sendEvent(
        MissionScreenReducer.MissionEvent.UpdateUserMissionResult(UserMissionResult.buildPreviewData().copy(
            type.rewardType
        ))
    )
}
