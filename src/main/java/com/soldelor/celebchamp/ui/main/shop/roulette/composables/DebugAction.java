/*
 * Debug choices, each with a display label. The HOME, FREE and ATTENDANCE groups each have NORMAL,
 * FAIL and LIMITED cases, COUPON has NORMAL and LIMITED, and HIDE has a label equal to its name,
 * giving twelve entries. getEntries exposes them in declaration order.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette.composables;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DebugAction {
   HOME_NORMAL("홈 4회"),
   HOME_FAIL("홈 횟수 호출 실패"),
   HOME_LIMITED("홈 제한 없음"),
   FREE_NORMAL("무료충전소 4회"),
   FREE_FAIL("무료충전소 호출 실패"),
   FREE_LIMITED("무료충전소 제한 없음"),
   ATTENDANCE_NORMAL("출석 1회"),
   ATTENDANCE_FAIL("출석 호출 실패"),
   ATTENDANCE_LIMITED("출석 제한 없음"),
   COUPON_NORMAL("쿠폰 1회"),
   COUPON_LIMITED("쿠폰 제한 없음"),
   HIDE("HIDE");

   /**
    * Built once from values() at class load, so getEntries returns the same list on every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String label;

   private DebugAction(String label) {
      this.label = label;
   }

   /**
    * Returns the text given at declaration; the enum constant name is separate and is not shown to
    * the user.
    */
   @NotNull
   public final String getLabel() {
      return this.label;
   }

   @NotNull
   public static EnumEntries<DebugAction> getEntries() {
      return $ENTRIES;
   }
}
