/*
 * Lists seven fixed actions, each paired with a Korean display label read through getLabel;
 * getEntries exposes all of them in declaration order.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DebugAction {
    DELETE_DB("DB 제거"),
    AVAILABLE_PURCHASE("구매가능"),
    TODAY_PURCHASE("오늘구매"),
    RECEIVABLE("받기 가능"),
    RECEIVED("받기 완료"),
    EXPIRED("유효기간 만료"),
    REFUNDED("환불");

    /**
     * Built once from values() when the enum class initializes, so getEntries returns the same
     * list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String label;

    @NotNull
    public static EnumEntries<DebugAction> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    /**
     * Each constant stores the text given in its declaration; the label is never changed
     * afterwards.
     */
    DebugAction(@NotNull String label) {
        this.label = label;
    }
}
