/*
 * An unchecked exception with only the implicit no-argument constructor, so it carries no message
 * or cause.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 0
)
public final class RouletteTimeOutException extends RuntimeException {
   public static final int $stable = 8;
}
