package com.soldelor.celebchamp.model.mission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class UserMission(
    val id: String,
    val yearMonthKST: String, //"2025-07"
    val completionReward: Int,
    val descriptions: Descriptions,
    val action: Action,
    val monthlyRewardDay: Int,
) : Parcelable {
    @Parcelize
    data class Descriptions(
        val day5: String,
        val day10: String,
        val day20: String,
        val allCompleted: String
    ) : Parcelable {
        companion object {
            fun buildPreviewData(): Descriptions {
                return Descriptions(
                    day5 = "셀채미가 기다리고 있어요 :)",
                    day10 = "이번달 목표를 확인해보세요!",
                    day20 = "남은 미션을 확인해볼까요?",
                    allCompleted = "모든 미션을 완료했어요",
                )
            }
        }
    }

    /**
     * Only chart, vote, rvHome and rvRose may be null; the other four details are always present.
     * Both preview builders fill all eight.
     */
    @Parcelize
    data class Action(
        val attendance: ActionDetail,
        val invitation: ActionDetail,
        val chart: ActionDetail?,
        val vote: ActionDetail?,
        val rvHome: ActionDetail?,
        val rvRose: ActionDetail?,
        val cps: ActionDetail,
        val cpa: ActionDetail
    ) : Parcelable {
        companion object {
            fun buildPreviewData(): Action {
                return Action(
                    attendance = ActionDetail.buildPreviewData(),
                    invitation = ActionDetail.buildPreviewData(),
                    chart = ActionDetail.buildPreviewData(),
                    vote = ActionDetail.buildPreviewData(),
                    rvHome = ActionDetail.buildPreviewData(),
                    rvRose = ActionDetail.buildPreviewData(),
                    cps = ActionDetail.buildPreviewData(),
                    cpa = ActionDetail.buildPreviewData()
                )
            }

            /**
             * Every detail here is 7 of 7, so previews show the fully completed state.
             */
            fun buildPreviewDataAllClear(): Action {
                return Action(
                    attendance = ActionDetail.buildPreviewDataCompleted(),
                    invitation = ActionDetail.buildPreviewDataCompleted(),
                    chart = ActionDetail.buildPreviewDataCompleted(),
                    vote = ActionDetail.buildPreviewDataCompleted(),
                    rvHome = ActionDetail.buildPreviewDataCompleted(),
                    rvRose = ActionDetail.buildPreviewDataCompleted(),
                    cps = ActionDetail.buildPreviewDataCompleted(),
                    cpa = ActionDetail.buildPreviewDataCompleted()
                )
            }
        }
    }

    /**
     * Progress pair, for example value 1 with maxValue 7 in previews.
     */
    @Parcelize
    data class ActionDetail(
        val value: Int,
        val maxValue: Int,
    ) : Parcelable {
        companion object {
            fun buildPreviewData(): ActionDetail {
                return ActionDetail(
                    value = 1,
                    maxValue = 7
                )
            }

            fun buildPreviewDataCompleted(): ActionDetail {
                return ActionDetail(
                    value = 7,
                    maxValue = 7
                )
            }
        }
    }

    /**
     * Pairs one MissionType with its progress detail.
     */
    @Parcelize
    data class MissionAction(
        val type: MissionType,
        val detail: ActionDetail,
    ) : Parcelable

    companion object {
        fun buildPreviewData(): UserMission {
            return UserMission(
                id = "12312313123",
                yearMonthKST = "2025-07",
                completionReward = 1000,
                descriptions = Descriptions.buildPreviewData(),
                action = Action.buildPreviewData(),
                monthlyRewardDay = 3,
            )
        }
    }

    /**
     * LocalDate.now() reads the device's default time zone, not KST, so near a month boundary this
     * month (1 to 12) can differ from the one in yearMonthKST.
     */
    private fun getCurrentMonthValue(): Int {
        return LocalDate.now().monthValue
    }

}
