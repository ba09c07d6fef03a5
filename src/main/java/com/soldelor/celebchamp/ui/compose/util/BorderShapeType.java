/*
 * Enumerates three border shape positions, Top, Middle and Bottom, exposed as a Kotlin EnumEntries
 * list in declaration order.
 */
package com.soldelor.celebchamp.ui.compose.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BorderShapeType {
   Top,
   Middle,
   Bottom;

   /**
    * Built once from values() when the class loads, so getEntries returns the same list on every
    * call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<BorderShapeType> getEntries() {
      return $ENTRIES;
   }
}
