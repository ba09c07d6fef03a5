/*
 * Converts between dp and pixels with the MainApp.ctx display density, cutting off fractions: 10
 * px at density 3 gives 3 dp.
 */
package com.soldelor.celebchamp.util

import android.util.TypedValue
import com.soldelor.celebchamp.MainApp

class CvtUtil {
    companion object {
        fun dpToPx(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, MainApp.ctx.resources.displayMetrics).toInt()
        fun pxToDp(px: Int): Int = (px/ MainApp.ctx.resources.displayMetrics.density).toInt()
    }
}
