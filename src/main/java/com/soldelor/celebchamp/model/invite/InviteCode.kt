/*
 * Parcelable invite-code record holding the code, the count of invited friends and both reward
 * amounts, plus fixed sample data for preview mode.
 */
package com.soldelor.celebchamp.model.invite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteCode(
    val inviteCode: String,
    val totalInvitedFriends: Int,
    val inviterReward: Int,
    val inviteeReward: Int,
) : Parcelable {
    companion object {
        /**
         * @return 미리보기 모드에 사용할 데이터 생성
         */
        fun buildPreviewData(): InviteCode {
            // Fixed sample values; each call builds a new instance with the same fields.
            return InviteCode(
                inviteCode = "ABCDEFGHI1",
                totalInvitedFriends = 1000,
                inviterReward = 20,
                inviteeReward = 20,
            )
        }
    }
}
