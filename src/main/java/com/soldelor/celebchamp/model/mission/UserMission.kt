/*
 * Models a user's monthly mission with a progress counter for each action, and is parcelable so it
 * can be passed between Android components. Extension functions turn the Action fields into a
 * typed list of MissionAction entries. Completion checks, the incomplete count and the shown
 * description are all computed from that list. The month parsed from yearMonthKST selects a
 * MissionMonth entry, which gives the background color, background image and banner icon in
 * Compose. Companion builders return fixed sample data for previews.
 */
package com.soldelor.celebchamp.model.mission

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * The month part after the single hyphen in yearMonthKST drives the month-based styling lookups
 * through getMissionMonth.
 */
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
     * The four nullable details are optional missions: getTypedActionsList drops any that are
     * null, so they count toward neither completion nor the incomplete count, while the four
     * non-null ones are always included.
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
     * A detail counts as completed once value reaches or passes maxValue, so 7 of 7 and 8 of 7 are
     * complete and 1 of 7 is not.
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
     * Pairs a detail with its MissionType so callers can iterate over all actions in one uniform
     * list.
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

    private fun getCurrentMonthValue(): Int {
        return LocalDate.now().monthValue
    }

}

/**
 * The empty check keeps all() from returning true on an empty list, although the list always holds
 * at least the four non-null actions.
 */
fun UserMission.isAllCompleted(): Boolean {
    val actions = getTypedActionsList()
    if (actions.isEmpty()) {
        return false
    }

    return actions.all { it.detail.isCompleted() }
}

fun UserMission.ActionDetail.isCompleted(): Boolean {
    return value >= maxValue
}

fun UserMission.getIncompleteCount(): Int {
    return getTypedActionsList().count { !it.detail.isCompleted() }
}

/**
 * The all-completed text takes priority over any day range. Otherwise, day 15 of the month gives
 * day10, and days 1 to 4 give null. The day comes from LocalDate.now() in the device's default
 * time zone.
 */
fun UserMission.getCurrentDescription(): String? {
    if (isAllCompleted()) {
        return descriptions.allCompleted
    }

    val now = LocalDate.now()
    val day = now.dayOfMonth

    return when (day) {
        in 5..9 -> descriptions.day5
        in 10..19 -> descriptions.day10
        in 20..now.lengthOfMonth() -> descriptions.day20
        else -> null
    }
}

/**
 * "2025-07" splits into ["2025", "07"] and yields 7. A string without exactly one hyphen returns
 * null, and a non-numeric month part throws NumberFormatException, which is caught as null. The
 * value is not range-checked, so "2025-13" yields 13.
 */
fun UserMission.getMissionMonth(): Int? {
    return try {
        val parts = yearMonthKST.split("-")
        if (parts.size == 2) {
            parts[1].toInt()
        } else null
    } catch (_: Exception) {
        null
    }
}

fun UserMission.getNexMissionMonth(): Int? {
    // Wraps: 12 gives 1.
    return this.getMissionMonth()?.let { it % 12 + 1 }
}

/**
 * Builds a new list on every call in a fixed order: attendance, invitation, the present optional
 * actions, then cps and cpa. Note that rvRose is mapped to RV_SHOP.
 */
fun UserMission.getTypedActionsList(): List<UserMission.MissionAction> {
    return mutableListOf<UserMission.MissionAction>().apply {
        add(
            UserMission.MissionAction(MissionType.ATTENDANCE, action.attendance)
        )

        add(
            UserMission.MissionAction(MissionType.INVITE_FRIEND, action.invitation)
        )

        action.chart?.let {
            add(UserMission.MissionAction(MissionType.CHART, it))
        }

        action.vote?.let {
            add(UserMission.MissionAction(MissionType.VOTE, it))
        }

        action.rvHome?.let {
            add(UserMission.MissionAction(MissionType.RV_HOME, it))
        }

        action.rvRose?.let {
            add(UserMission.MissionAction(MissionType.RV_SHOP, it))
        }

        add(UserMission.MissionAction(MissionType.AD_PURCHASE, action.cps))

        add(UserMission.MissionAction(MissionType.AD_ENGAGEMENT, action.cpa))
    }
}

/**
 * Returns null when the month can't be parsed or when no MissionMonth entry has that month. The
 * next two functions use the same lookup.
 */
@Composable
fun UserMission.getBackgroundColor(): Color? {
    val currentMonth = getMissionMonth()
    return MissionMonth.entries.find { currentMonth != null && it.month == currentMonth }
        ?.bgColor
}

/**
 * Follows the same null rules as getBackgroundColor, but reads the image resource id.
 */
@Composable
fun UserMission.getBackgroundImageRes(): Int? {
    val currentMonth = getMissionMonth()
    return MissionMonth.entries.find { currentMonth != null && it.month == currentMonth }
        ?.bgImageRes
}

/**
 * Follows the same lookup again, returning the banner icon resource id.
 */
@Composable
fun UserMission.getBannerIconRes(): Int? {
    val currentMonth = getMissionMonth()
    return MissionMonth.entries.find { currentMonth != null && it.month == currentMonth }
        ?.bannerIconRes
}
