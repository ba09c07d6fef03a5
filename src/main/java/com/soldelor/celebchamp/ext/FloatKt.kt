/*
 * Converts between px, dp and sp using the display metrics of MainApp.ctx, which must be set
 * before any call. For example, 30f px at density 3.0 gives 10f dp.
 */
package com.soldelor.celebchamp.ext

import android.util.TypedValue
import com.soldelor.celebchamp.MainApp


fun Float.exPxToDp(): Float {
    return this / MainApp.ctx.resources.displayMetrics.density
}

/**
 * toInt truncates: 10.5 dp at density 1.5 gives 15.75, which is returned as 15.
 */
fun Float.exDpToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        MainApp.ctx.resources.displayMetrics
    ).toInt()
}

fun Float.exSpToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        MainApp.ctx.resources.displayMetrics
    ).toInt()
}

fun Float.exSpToPxFloatType(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        MainApp.ctx.resources.displayMetrics
    )
}
