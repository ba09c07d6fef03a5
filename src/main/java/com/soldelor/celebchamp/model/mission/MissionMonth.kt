/*
 * Maps each calendar month to the banner icon, background image and background colour of its
 * mission screen. The entries are declared in month order, so they line up with the month numbers.
 */
package com.soldelor.celebchamp.model.mission

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.soldelor.celebchamp.R

/**
 * month runs from 1 to 12, unlike the zero-based Calendar.MONTH. Each entry's month is its ordinal
 * plus one.
 */
enum class MissionMonth(
    val month: Int,
    @DrawableRes val bannerIconRes: Int,
    @DrawableRes val bgImageRes: Int,
    val bgColor: Color
) {
    /**
     * Every bgColor literal starts with alpha FF, so all month backgrounds are opaque.
     */
    JANUARY(1, R.drawable.ic_mission_banner_1, R.drawable.bg_mission_1, Color(0xFFF4ECFF)),
    FEBRUARY(2, R.drawable.ic_mission_banner_2, R.drawable.bg_mission_2, Color(0xFFE7F1F4)),
    MARCH(3, R.drawable.ic_mission_banner_3, R.drawable.bg_mission_3, Color(0xFFE7F4E1)),
    APRIL(4, R.drawable.ic_mission_banner_4, R.drawable.bg_mission_4, Color(0xFFF5EFD3)),
    MAY(5, R.drawable.ic_mission_banner_5, R.drawable.bg_mission_5, Color(0xFFEDFFE9)),
    JUNE(6, R.drawable.ic_mission_banner_6, R.drawable.bg_mission_6, Color(0xFFE7F9F2)),
    JULY(7, R.drawable.ic_mission_banner_7, R.drawable.bg_mission_7, Color(0xFFF7EFE0)),
    AUGUST(8, R.drawable.ic_mission_banner_8, R.drawable.bg_mission_8, Color(0xFFCDEFEE)),
    SEPTEMBER(9, R.drawable.ic_mission_banner_9, R.drawable.bg_mission_9, Color(0xFFFDEFD4)),
    OCTOBER(10, R.drawable.ic_mission_banner_10, R.drawable.bg_mission_10, Color(0xFFCFD8FC)),
    NOVEMBER(11, R.drawable.ic_mission_banner_11, R.drawable.bg_mission_11, Color(0xFFF9E7BF)),
    /**
     * Each entry's drawable suffixes match its month number, as _12 does for December.
     */
    DECEMBER(12, R.drawable.ic_mission_banner_12, R.drawable.bg_mission_12, Color(0xFFE2EFFB));
}
