/*
 * Parcelable pair of flags from an invite-code check, with a fixed sample for preview mode.
 */
package com.soldelor.celebchamp.model.invite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateInviteCode(
    val isValid: Boolean,
    val canReceiveReward: Boolean,
) : Parcelable {
    companion object {
        /**
         * @return 미리보기 모드에 사용할 데이터 생성
         */
        fun buildPreviewData(): ValidateInviteCode {
            // Both flags are true, so previews show the valid, reward-eligible case.
            return ValidateInviteCode(
                isValid = true,
                canReceiveReward = true,
            )
        }
    }
}
