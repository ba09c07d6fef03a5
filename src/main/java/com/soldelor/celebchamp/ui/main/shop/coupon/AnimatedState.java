/*
 * Two states, Initial and Animated. getEntries returns the entry list, built once from values()
 * when the class loads.
 */
package com.soldelor.celebchamp.ui.main.shop.coupon;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnimatedState {
    Initial,
    Animated;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AnimatedState> getEntries() {
        return $ENTRIES;
    }
}
