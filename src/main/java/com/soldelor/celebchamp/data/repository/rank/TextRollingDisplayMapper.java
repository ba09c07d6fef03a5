/*
 * Exposes RankRepositoryImpl.ignoreTextRollingDisplay as a Kotlin Function1. The argument is cast
 * to TextRollingDisplay, and the static method's result is returned unchanged.
 */
package com.soldelor.celebchamp.data.repository.rank;

import com.soldelor.celebchamp.model.rank.TextRollingDisplay;

import kotlin.jvm.functions.Function1;

public final class TextRollingDisplayMapper implements Function1 {
   public TextRollingDisplayMapper() {
   }

   @Override
   public final Object invoke(Object display) {
      return RankRepositoryImpl.ignoreTextRollingDisplay((TextRollingDisplay) display);
   }

   public TextRollingDisplayMapper(int unused) {
   }
}
