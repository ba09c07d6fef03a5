/*
 * Only offsets are set and nothing is drawn. super zeroes outRect first, so the other sides stay
 * 0.
 */
package com.soldelor.celebchamp.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal gap of spaceWidth px after every item but the last.
 */
class RecyclerViewHorizontalDecoration(private val spaceWidth: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // Example: with 4 items, positions 0 to 2 get the right gap and 3 gets none. With no
        // adapter, no item gets a gap.
        val count = parent.adapter?.itemCount ?: 0
        if (pos != RecyclerView.NO_POSITION && pos < count - 1) {
            outRect.right = spaceWidth
        }
    }
}
