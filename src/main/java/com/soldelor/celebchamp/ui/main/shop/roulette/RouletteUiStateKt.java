/*
 * Shared constants for the roulette screen: eight integer reward amounts and three Bundle keys.
 * Each key string equals its constant name, so code that puts and reads extras must use the same
 * constant.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette;

import org.jetbrains.annotations.NotNull;

public final class RouletteUiStateKt {
   /**
    * Reward constants range from 2 to 100 and are plain ints, so any range or ordering rule lives
    * in the code that reads them.
    */
   public static final int ROULETTE_REWORD_10 = 10;
   public static final int ROULETTE_REWORD_100 = 100;
   public static final int ROULETTE_REWORD_2 = 2;
   public static final int ROULETTE_REWORD_30 = 30;
   public static final int ROULETTE_REWORD_4 = 4;
   public static final int ROULETTE_REWORD_50 = 50;
   public static final int ROULETTE_REWORD_6 = 6;
   public static final int ROULETTE_REWORD_8 = 8;
   @NotNull
   public static final String BUNDLE_ROULETTE_AD_RV_DATA = "BUNDLE_ROULETTE_AD_RV_DATA";
   @NotNull
   public static final String BUNDLE_ROULETTE_COUPON_CODE_DATA = "BUNDLE_ROULETTE_COUPON_CODE_DATA";
   @NotNull
   public static final String BUNDLE_ROULETTE_IS_MISSION = "BUNDLE_ROULETTE_IS_MISSION";
}
