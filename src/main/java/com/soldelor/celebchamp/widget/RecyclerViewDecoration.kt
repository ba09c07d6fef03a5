/*
 * Only sets offsets and draws nothing, so the gap shows the RecyclerView's background.
 */
package com.soldelor.celebchamp.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical gap of spaceHeight px below every item but the last.
 */
class RecyclerViewDecoration(private val spaceHeight: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // Example: with 3 items, positions 0 and 1 get a gap and position 2 gets none. With no
        // adapter, count is 0 and no item gets one.
        val count = parent.adapter?.itemCount ?: 0
        if (pos != RecyclerView.NO_POSITION && pos < count - 1) {
            outRect.bottom = spaceHeight
        }
    }
}
