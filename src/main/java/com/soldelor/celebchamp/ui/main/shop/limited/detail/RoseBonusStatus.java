/*
 * Five status constants, UNKNOWN first, followed by four day-based states. getEntries returns all
 * of them in declaration order, cached once from values().
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RoseBonusStatus {
    UNKNOWN,
    PURCHASED_TODAY,
    AVAILABLE_TODAY,
    RECEIVED_TODAY,
    ALL_RECEIVED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RoseBonusStatus> getEntries() {
        return $ENTRIES;
    }
}
