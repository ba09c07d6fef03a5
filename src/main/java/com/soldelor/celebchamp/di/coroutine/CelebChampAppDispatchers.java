/*
 * Names the two dispatcher kinds, IO and MAIN. getEntries returns the same read-only list of both
 * each time, built once from values().
 */
package com.soldelor.celebchamp.di.coroutine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CelebChampAppDispatchers {
    IO,
    MAIN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CelebChampAppDispatchers> getEntries() {
        return $ENTRIES;
    }
}
