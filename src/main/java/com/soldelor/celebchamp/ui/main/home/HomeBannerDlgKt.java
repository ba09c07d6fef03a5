/*
 * Holds one private string constant, "promotions", visible only inside this class.
 */
package com.soldelor.celebchamp.ui.main.home;

import org.jetbrains.annotations.NotNull;

public final class HomeBannerDlgKt {

    @NotNull
    private static final String PROMOTION = "promotions";
}
