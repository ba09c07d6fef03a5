/*
 * Lists the bottom navigation tabs in declaration order, which is also their ordinal order. Each
 * constant pairs a drawable selector resource for its icon with a string resource for its label.
 * getEntries exposes the constants as one EnumEntries list built once from values().
 */
package com.soldelor.celebchamp.data;

import com.soldelor.celebchamp.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MainTab {
   Home(R.drawable.main_bg_selector_bottom_home_checkbox, R.string.app_nav_home),
   Chart(R.drawable.main_bg_selector_bottom_chart_checkbox, R.string.app_nav_chart),
   Vote(R.drawable.main_bg_selector_bottom_vote_checkbox, R.string.app_nav_vote),
   Tv(R.drawable.main_bg_selector_bottom_tv_checkbox, R.string.app_nav_tv),
   Shop(R.drawable.main_bg_selector_bottom_shop_checkbox, R.string.app_nav_charge);

   private final int imageResId;
   private final int nameResId;
   /**
    * Built once when the class loads, so getEntries returns the same list object on every call
    * instead of copying the array as values() does.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private MainTab(int imageResId, int nameResId) {
      this.imageResId = imageResId;
      this.nameResId = nameResId;
   }

   public final int getImageResId() {
      return this.imageResId;
   }

   public final int getNameResId() {
      return this.nameResId;
   }

   @NotNull
   public static EnumEntries<MainTab> getEntries() {
      return $ENTRIES;
   }
}
