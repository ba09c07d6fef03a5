/*
 * Holds noOp(), a static method that does nothing when called.
 */
package com.soldelor.celebchamp.ui.my;

public final class MyScreenActions {
    public static void noOp() {
        // Intentionally empty.
    }
}
