/*
 * Outer edges stay flush, and each column loses the same width.
 */
package com.soldelor.celebchamp.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing: spacing px between columns (split evenly over each row) and vertSpace px between
 * rows.
 */
class RecyclerViewGridDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val vertSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) return
        val column = pos % spanCount
        // Example: spanCount 3 and spacing 12 give left/right 0/8, 4/4 and 8/0, so each cell loses
        // 8 px and the gaps are 12.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // The first spanCount positions form the top row and get no top gap.
        if (pos >= spanCount) {
            outRect.top = vertSpace
        }
    }
}
