/*
 * Carries a mission outcome as a parcelable string whose expected values are listed by ResultType.
 */
package com.soldelor.celebchamp.model.mission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserMissionResult(
    val resultType: String, // ResultType.rewardType
) : Parcelable {
    enum class ResultType(val rewardType: String) {
        COMPLETION("completion"),
        ALMOST_COMPLETION("almostCompletion"),
        FAILED("failed"),
        NONE("none"),
        ;
    }

    companion object {
        fun buildPreviewData(): UserMissionResult {
            return UserMissionResult(ResultType.COMPLETION.rewardType)
        }
    }
}
