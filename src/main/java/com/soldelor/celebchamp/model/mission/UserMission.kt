package com.soldelor.celebchamp.model.mission

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.time.LocalDate

fun UserMission.isAllCompleted(): Boolean {
    val actions = getTypedActionsList()
    // getTypedActionsList always adds at least four actions; this guard stops an empty list
    // counting as complete.
    if (actions.isEmpty()) {
        return false
    }

    return actions.all { it.detail.isCompleted() }
}

fun UserMission.ActionDetail.isCompleted(): Boolean {
    // Reaching or passing maxValue counts, so a maxValue of 0 is complete from the start.
    return value >= maxValue
}

fun UserMission.getIncompleteCount(): Int {
    return getTypedActionsList().count { !it.detail.isCompleted() }
}

fun UserMission.getCurrentDescription(): String? {
    if (isAllCompleted()) {
        return descriptions.allCompleted
    }

    val now = LocalDate.now()
    val day = now.dayOfMonth

    // Days 1 to 4 get null. The last range ends at the month's length, e.g. 28 in a non-leap
    // February.
    return when (day) {
        in 5..9 -> descriptions.day5
        in 10..19 -> descriptions.day10
        in 20..now.lengthOfMonth() -> descriptions.day20
        else -> null
    }
}

fun UserMission.getMissionMonth(): Int? {
    return try {
        // Expects "yyyy-MM": "2025-03" gives 3; other shapes or a non-numeric month give null.
        val parts = yearMonthKST.split("-")
        if (parts.size == 2) {
            parts[1].toInt()
        } else null
    } catch (_: Exception) {
        null
    }
}

fun UserMission.getNexMissionMonth(): Int? {
    // No wrap: 12 gives 13.
    return this.getMissionMonth()?.plus(1)
}

fun UserMission.getTypedActionsList(): List<UserMission.MissionAction> {
    return mutableListOf<UserMission.MissionAction>().apply {
        add(
            UserMission.MissionAction(MissionType.ATTENDANCE, action.attendance)
        )

        add(
            UserMission.MissionAction(MissionType.INVITE_FRIEND, action.invitation)
        )

        // Null optional actions are left out, so they count toward neither completion nor the
        // incomplete count.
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

@Composable
fun UserMission.getBackgroundColor(): Color? {
    val currentMonth = getMissionMonth()
    return MissionMonth.entries.find { currentMonth != null && it.month == currentMonth }
        ?.bgColor
}

@Composable
fun UserMission.getBackgroundImageRes(): Int? {
    val currentMonth = getMissionMonth()
    return MissionMonth.entries.find { currentMonth != null && it.month == currentMonth }
        ?.bgImageRes
}

@Composable
fun UserMission.getBannerIconRes(): Int? {
    val currentMonth = getMissionMonth()
    return MissionMonth.entries.find { currentMonth != null && it.month == currentMonth }
        ?.bannerIconRes
}
