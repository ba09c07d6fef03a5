/*
 * Lists seven debug actions. Each constant carries a display label string, stored in label and
 * read back through getLabel. getEntries returns all the constants in declaration order, cached
 * once from values().
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DebugAction {
    TODAY_PURCHASE("오늘 구매"),
    RECEIVABLE("받기 가능"),
    RECEIVED("받기 완료"),
    ALL_RECEIVED("전체 받기 완료"),
    EXPIRED("유효기간 만료"),
    REFUNDED("환불"),
    HIDE("HIDE");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String label;

    private DebugAction(String label) {
        this.label = label;
    }

    @NotNull
    public static EnumEntries<DebugAction> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }
}
