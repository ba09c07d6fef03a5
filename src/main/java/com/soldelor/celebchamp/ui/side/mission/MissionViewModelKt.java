/*
 * Holds POPUP_TAG, a shared string constant used as a popup tag.
 */
package com.soldelor.celebchamp.ui.side.mission;

import org.jetbrains.annotations.NotNull;

public final class MissionViewModelKt {
    @NotNull
    public static final String POPUP_TAG = "MonthlyResultPopup";
}
