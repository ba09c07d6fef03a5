/*
 * Converts between dp and px using the app-wide context's display metrics, and formats integers
 * with Korean-locale thousands separators, optionally prefixed with the won sign.
 */
package com.soldelor.celebchamp.ext

import android.util.TypedValue
import com.soldelor.celebchamp.MainApp
import java.util.Locale

fun Int.exDpToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), MainApp.ctx.resources.displayMetrics)

fun Int.exPxToDp(): Float = this.toFloat() / MainApp.ctx.resources.displayMetrics.density

fun Int.exToCommaText(): String {
    return String.format(Locale.KOREA, "%,d", this)
}

fun Int.exToWonCommaText(): String {
    return "₩" + String.format(Locale.KOREA, "%,d", this)
}
