package com.soldelor.celebchamp.ext;

import android.util.TypedValue;

import com.soldelor.celebchamp.MainApp;

/**
 * Unit conversions based on the display metrics of the app context from MainApp.
 */
public final class FloatKt {
    /**
     * Divides by density. For example, 30 px at density 2.0 is 15 dp.
     */
    public static final float exPxToDp(float value) {
        return value / MainApp.Companion.getCtx().getResources().getDisplayMetrics().density;
    }

    /**
     * The cast to int truncates. For example, 3 dp at density 1.5 is 4.5 px, which becomes 4.
     */
    public static final int exDpToPx(float value) {
        return (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value,
            MainApp.Companion.getCtx().getResources().getDisplayMetrics()
        );
    }

    /**
     * SP also scales with the user's font-size setting. The result is truncated to int.
     */
    public static final int exSpToPx(float value) {
        return (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            value,
            MainApp.Companion.getCtx().getResources().getDisplayMetrics()
        );
    }

    /**
     * Same conversion as exSpToPx, but keeps the fraction.
     */
    public static final float exSpToPxFloatType(float value) {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            value,
            MainApp.Companion.getCtx().getResources().getDisplayMetrics()
        );
    }
}
