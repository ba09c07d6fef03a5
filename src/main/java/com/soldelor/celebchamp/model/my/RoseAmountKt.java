package com.soldelor.celebchamp.model.my;

import org.jetbrains.annotations.NotNull;

public final class RoseAmountKt {
   @NotNull
   public static final RoseAmount buildCreateRoseAmountPreview() {
      // Fixed amounts for previews; each call returns a new RoseAmount.
      return new RoseAmount(
         10000L, 5000L
      );
   }
}
