/*
 * Names an item's place in a sequence as FIRST, MIDDLE or LAST; getEntries returns the cached
 * EnumEntries list in that order.
 */
package com.soldelor.celebchamp.ui.compose.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ItemPosition {
    FIRST,
    MIDDLE,
    LAST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
 public static EnumEntries<ItemPosition> getEntries() {
      return $ENTRIES;
   }
}
