/*
 * Spaces grid items so columns stay equally wide: each row shares middleSpacing among its gaps,
 * and every row after the first gets vertSpace on top.
 */
package com.soldelor.celebchamp.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewGridEqualSpaceDecoration(
    private val spanCount: Int,
    private val middleSpacing: Int,
    private val vertSpace: Int
) : RecyclerView.ItemDecoration() {

    companion object {
        fun calculateSpace(spanCount: Int, totalSize: Float, itemSize: Int): Float {
            return (totalSize - itemSize * spanCount) / (spanCount - 1)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // vertical
        if (pos >= spanCount) {
            outRect.top = vertSpace
        }

        // horizontal
        outRect.left = pos % spanCount * middleSpacing / spanCount
        // With spanCount 3 and middleSpacing 30, columns get left/right 0/20, 10/10 and 20/0, so
        // each gap totals 30.
        outRect.right = middleSpacing - (pos % spanCount + 1) * middleSpacing / spanCount
    }
}
