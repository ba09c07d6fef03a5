/*
 * Spaces a grid whose first adapter item is a header: the header gets empty offsets, and other
 * positions are shifted back by HEADER_COUNT before equal column and row spacing is applied.
 */
package com.soldelor.celebchamp.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R

class SetCelebItemDecoration(
    private val spanCount: Int,
    private val middleSpacing: Int,
    private val vertSpace: Int
) : RecyclerView.ItemDecoration() {

    companion object {
        const val HEADER_COUNT = 1

        fun calculateSpace(spanCount: Int, totalSize: Float, itemSize: Int): Float {
            return (totalSize - itemSize * spanCount) / (spanCount - 1)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // Header detection expects the adapter to use the layout id item_setceleb_header as its
        // view type.
        val viewType = parent.adapter?.getItemViewType(pos)
        // 헤더의 경우 실행하지 않는다
        if (viewType != null && viewType == R.layout.item_setceleb_header) {
            outRect.setEmpty()
            return
        }
        // Example: pos 4 with spanCount 3 gives fixPos 3, the first column of the second grid row,
        // so it gets vertSpace on top.
        val fixPos = pos - HEADER_COUNT
        // vertical
        if (fixPos >= spanCount) {
            outRect.top = vertSpace
        }

        // horizontal
        outRect.left = fixPos % spanCount * middleSpacing / spanCount
        outRect.right = middleSpacing - (fixPos % spanCount + 1) * middleSpacing / spanCount
    }
}
