/*
 * Holds one rewarded-video ad setup as a Parcelable, so @Parcelize generates the parcel code and
 * the object can travel in a Bundle or Intent. Only unitId, description and payment are required.
 * The four numeric or table fields default to null when not supplied.
 */
package com.soldelor.celebchamp.model.rv

import android.os.Parcelable
import com.soldelor.celebchamp.util.EnvironmentUtil
import kotlinx.parcelize.Parcelize

/**
 * 광고 RV 설정 데이터
 */
@Parcelize
data class AdRvConfig(
    val unitId: String,
    val description: String,
    val payment: String,
    val rewardAmount: Int? = null,
    val intervalInSeconds: Int? = null,
    val participationCapacity: Int? = null,
    val probabilityTable: String? = null
) : Parcelable {
    companion object {
        /**
         * Returns a fixed sample with rewardAmount null, intervalInSeconds 60 and
         * participationCapacity 10. The unit id is read from EnvironmentUtil on each call.
         */
        fun buildPreviewData() = AdRvConfig(
            unitId = EnvironmentUtil.getRvFreePurchaseUnitId(),
            description = "무료충전소",
            payment = "dynamic",
            rewardAmount = null,
            intervalInSeconds = 60,
            participationCapacity = 10,
            probabilityTable = "V6svx5UtH1aPU0MjBNX4nKQcbqnT76w1khVUSYlxj9ohM2E7tCPHWSD//u47JNzybrVMWivJEgDzd2KQiVIZBVG2vgRPfRTXWaQtXGCwpuihpBtLFV85DwJcqTgpDe9l9V9QECE+yU78Reeyt3MzuIT88h4WnDq8eOuddPiP0SQMOKMxUmhScngI0FCegVvumJeHDWLeHTM7lndM4PsVbXsNi+3oYc3rHe4QxHPT41Q="
        )
    }
}
