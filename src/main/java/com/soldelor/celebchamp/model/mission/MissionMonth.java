package com.soldelor.celebchamp.model.mission;

import androidx.annotation.DrawableRes;
import androidx.compose.ui.graphics.ColorKt;

import com.soldelor.celebchamp.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MissionMonth {
    /**
     * The month number equals ordinal + 1. Each color is ARGB with alpha 0xFF, fully opaque. For
     * example, 0xFFF4ECFF gives red F4, green EC and blue FF.
     */
    JANUARY(1, R.drawable.ic_mission_banner_1, R.drawable.bg_mission_1, ColorKt.Color(0xFFF4ECFFL)),
    FEBRUARY(2, R.drawable.ic_mission_banner_2, R.drawable.bg_mission_2, ColorKt.Color(0xFFE7F1F4L)),
    MARCH(3, R.drawable.ic_mission_banner_3, R.drawable.bg_mission_3, ColorKt.Color(0xFFE7F4E1L)),
    APRIL(4,R.drawable.ic_mission_banner_4, R.drawable.bg_mission_4, ColorKt.Color(0xFFF5EFD3L)),
    MAY(5,R.drawable.ic_mission_banner_5, R.drawable.bg_mission_5, ColorKt.Color(0xFFEDFFE9L)),
    JUNE(6,R.drawable.ic_mission_banner_6, R.drawable.bg_mission_6, ColorKt.Color(0xFFE7F9F2L)),
    JULY(7,R.drawable.ic_mission_banner_7, R.drawable.bg_mission_7, ColorKt.Color(0xFFF7EFE0L)),
    AUGUST(8,R.drawable.ic_mission_banner_8, R.drawable.bg_mission_8, ColorKt.Color(0xFFCDEFEEL)),
    SEPTEMBER(9, R.drawable.ic_mission_banner_9, R.drawable.bg_mission_9, ColorKt.Color(0xFFFDEFD4L)),
    OCTOBER(10, R.drawable.ic_mission_banner_10, R.drawable.bg_mission_10, ColorKt.Color(0xFFCFD8FCL)),
    NOVEMBER(11,R.drawable.ic_mission_banner_11, R.drawable.bg_mission_11, ColorKt.Color(0xFFF9E7BFL)),
    DECEMBER(12, R.drawable.ic_mission_banner_12, R.drawable.bg_mission_12, ColorKt.Color(0xFFE2EFFBL));

    private static final EnumEntries<MissionMonth> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int month;
    @DrawableRes
    private final int bannerIconRes;
    @DrawableRes
    private final int bgImageRes;
    private final long bgColor;

    MissionMonth(int month, @DrawableRes int bannerIconRes, @DrawableRes int bgImageRes, long bgColor) {
        this.month = month;
        this.bannerIconRes = bannerIconRes;
        this.bgImageRes = bgImageRes;
        this.bgColor = bgColor;
    }

    /**
     * Returns 1 to 12, one value for each constant.
     */
    public final int getMonth() {
        return this.month;
    }

    @DrawableRes
    public final int getBannerIconRes() {
        return this.bannerIconRes;
    }

    @DrawableRes
    public final int getBgImageRes() {
        return this.bgImageRes;
    }

    /**
     * Returns the packed Compose Color as a long, not a plain ARGB int.
     */
    public final long getBgColor_0d7_KjU() {
        return this.bgColor;
    }

    @NotNull
    public static EnumEntries<MissionMonth> getEntries() {
        return $ENTRIES;
    }
}
