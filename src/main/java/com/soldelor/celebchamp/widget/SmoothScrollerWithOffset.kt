package com.soldelor.celebchamp.widget

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

/**
 * Show smoothscroller 위한 custom Smoothscroller
 */
class SmoothScrollerWithOffset(context: Context, private val targetOffset: Int) : LinearSmoothScroller(context) {
    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        val layoutManager: RecyclerView.LayoutManager = this.layoutManager ?: return 0
        // Layout managers that only scroll horizontally get no vertical adjustment.
        if (!layoutManager.canScrollVertically()) {
            // We cannot scroll in this orientation!
            return 0
        }

        val lp = view.layoutParams as RecyclerView.LayoutParams
        val top: Int = layoutManager.getDecoratedTop(view) - lp.topMargin
        // Measured from the decorated top less the top margin, then shifted by targetOffset;
        // snapPreference is unused. For example, top 500 and offset 100 give -400.
        return targetOffset - top
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // This works out to 25 ms per inch of travel. At 420 dpi that is about 0.06 ms per pixel.
        return 25f / displayMetrics.densityDpi
    }

    override fun calculateTimeForDeceleration(dx: Int): Int {
        // The final deceleration phase never takes longer than 100 ms.
        return min(super.calculateTimeForDeceleration(dx), 100)
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
