/*
 * Enumerates debug actions, each carrying a fixed label string that getLabel returns. There is one
 * constant here.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DebugAction {
    SHOW_DIALOG("구매완료팝업");
    
    /**
     * Built once from values() when the class initializes, so getEntries returns the same list on
     * every call.
     */
    private static final EnumEntries<DebugAction> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String label;

    private DebugAction(String label) {
        this.label = label;
    }

    @NotNull
    public static EnumEntries<DebugAction> getEntries() {
        return entries;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }
}
