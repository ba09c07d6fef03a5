/*
 * Sets left and right offsets per adapter position and draws nothing.
 */
package com.soldelor.celebchamp.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal gap between items, plus startSpace before the first item and endSpace after the last.
 */
class RecyclerViewHorizontalDecorationWithStartEnd(
    private val startSpace: Int,
    private val endSpace: Int,
    private val spaceWidth: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        // Only position 0 gets a left offset, because the gap between items comes from the
        // previous item's right.
        outRect.left = if (pos == 0) startSpace else 0
        // Example: 3 items get 0: startSpace/spaceWidth, 1: 0/spaceWidth, 2: 0/endSpace. A single
        // item gets both startSpace and endSpace.
        outRect.right = if (pos == count - 1) endSpace else spaceWidth
    }
}
