package com.soldelor.celebchamp.model.invite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The two button flags are independent, so a shown button can still be disabled.
 */
@Parcelize
data class InviteRewardState(
    /** 버튼을 보여줄지 여부 */
    val showButton: Boolean,
    /** 버튼의 활성화 여부 */
    val buttonEnabled: Boolean,
    /** (초대받은자) 완료 조건, 장미 사용량 조건 */
    val inviteeTargetRoseUsage: Int,
    /** (초대받은자) 완료 조건, 최근 NDays 안에 장미 [inviteeTargetRoseUsage]개 사용 */
    val inviteeTargetRoseUsageRecentNDays: Int,
    /** (초대받은자) 조건을 충족하기 위해 가입한 날로부터 최소 n 일 */
    val inviteeSignedUpFromNDays: Int,
    /** (초대받은자) 조건을 충족하기 위해 가입한 날로부터 최대 n 일 */
    val inviteeSignedUpTilNDays: Int,
    /** (초대한자) 완료 조건, 장미 사용량 조건 */
    val inviterTargetRoseUsage: Int,
    /** (초대한자) 완료 조건, 최근 NDays 안에 장미 [inviterTargetRoseUsage]개 사용 */
    val inviterTargetRoseUsageRecentNDays: Int,
) : Parcelable {

    companion object {
        /**
         * @return 미리보기 모드에 사용할 데이터 생성
         */
        fun buildPreviewData(): InviteRewardState {
            // Sample: invitee uses 10 roses within the last 3 days, signed up 7 to 30 days ago;
            // inviter uses 10 within 14 days.
            return InviteRewardState(
                showButton = true,
                buttonEnabled = true,
                inviteeTargetRoseUsage = 10,
                inviteeTargetRoseUsageRecentNDays = 3,
                inviteeSignedUpFromNDays = 7,
                inviteeSignedUpTilNDays = 30,
                inviterTargetRoseUsage = 10,
                inviterTargetRoseUsageRecentNDays = 14,
            )
        }
    }
}
