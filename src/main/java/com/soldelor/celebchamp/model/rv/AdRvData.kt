package com.soldelor.celebchamp.model.rv

import android.os.Parcelable
import com.soldelor.celebchamp.model.my.UserQuata
import com.soldelor.celebchamp.util.EnvironmentUtil
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle or Intent; every field type must also be Parcelable.
 */
@Parcelize
data class AdRvData(
    val rvUnitId: String,         // 리워드 유닛아이디
    val adRvConfig: AdRvConfig,    // 리워드 설정
    val userQuota: UserQuata // 유저의 리워드 남은 참여 수
) : Parcelable {

    companion object {
        // 미리보기 및 테스트를 위한 더미 데이터
        fun buildPreviewData(): AdRvData {
            // Unit id comes from EnvironmentUtil, so preview data follows the current environment.
            return AdRvData(
                rvUnitId = EnvironmentUtil.getRvFreePurchaseUnitId(),
                adRvConfig = AdRvConfig.buildPreviewData(),
                userQuota = UserQuata.buildPreviewData()
            )
        }
    }
}
