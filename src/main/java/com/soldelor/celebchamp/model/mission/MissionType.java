/*
 * Pairs each mission kind with three Android resource ids, an in-progress icon, a title string and
 * a to-do description string, fixed by the constructor and read through getters. Several kinds
 * share a description: VOTE with CHART, RV_HOME with RV_SHOP, and AD_PURCHASE with AD_ENGAGEMENT.
 * getEntries exposes the constants as a Kotlin EnumEntries list.
 */
package com.soldelor.celebchamp.model.mission;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.soldelor.celebchamp.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MissionType {
    ATTENDANCE(R.drawable.ic_mission_attendance, R.string.mission_attend_title, R.string.mission_attend_desc_todo),
    INVITE_FRIEND(R.drawable.ic_mission_invite, R.string.mission_invi_title, R.string.mission_invi_desc_todo),
    VOTE(R.drawable.ic_mission_vote, R.string.mission_vote_title, R.string.mission_chart_vote_desc_todo),
    CHART(R.drawable.ic_mission_chart, R.string.mission_chart_title, R.string.mission_chart_vote_desc_todo),
    RV_HOME(R.drawable.ic_mission_rv_home, R.string.mission_homerv_title, R.string.mission_rv_desc_todo),
    RV_SHOP(R.drawable.ic_mission_rv_shop, R.string.mission_chargerv_title, R.string.mission_rv_desc_todo),
    AD_PURCHASE(R.drawable.ic_mission_ad_purchase, R.string.mission_cps_title, R.string.mission_offerwall_desc_todo),
    AD_ENGAGEMENT(R.drawable.ic_mission_ad_engagement, R.string.mission_cpa_title, R.string.mission_offerwall_desc_todo);

    /**
     * Built in the static initializer after every constant exists, so it holds all eight in
     * declaration order.
     */
    private static final EnumEntries<MissionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @DrawableRes
    private final int inProgressIconRes;
    @StringRes
    private final int title;
    @StringRes
    private final int todo;

    /**
     * Arguments go icon, title, then to-do; title and to-do are both plain ints, so swapping them
     * would still compile and only show wrong text.
     */
    MissionType(@DrawableRes int inProgressIconRes, @StringRes int title, @StringRes int todo) {
        this.inProgressIconRes = inProgressIconRes;
        this.title = title;
        this.todo = todo;
    }

    @DrawableRes
    public final int getInProgressIconRes() {
        return this.inProgressIconRes;
    }

    @StringRes
    public final int getTitle() {
        return this.title;
    }

    @StringRes
    public final int getTodo() {
        return this.todo;
    }

    @NotNull
    public static EnumEntries<MissionType> getEntries() {
        return $ENTRIES;
    }
}
