/*
 * Lists the three social sign-in providers; getEntries returns a Kotlin EnumEntries list built
 * once from values() in declaration order.
 */
package com.soldelor.celebchamp.model.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SnsType {
    KAKAO,
    FACEBOOK,
    GOOGLE;

    private static final EnumEntries<SnsType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SnsType> getEntries() {
        return $ENTRIES;
    }
}
