/*
 * Spans the RecyclerView's width inside its left and right padding, once for each attached child,
 * including the last.
 */
package com.soldelor.celebchamp.widget

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider under every visible child, over the content. A null drawable draws nothing.
 */
class RecyclerViewDividerDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams
                    as RecyclerView.LayoutParams
            // No gap is reserved in item offsets, so each divider overlaps whatever lies just
            // below its child.
            val top = child.bottom + params.bottomMargin
            // Example: bottom 200, bottom margin 8 and a 2 px drawable give top 208 and bottom
            // 210.
            val bottom = top + (divider?.getIntrinsicHeight() ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }
}
