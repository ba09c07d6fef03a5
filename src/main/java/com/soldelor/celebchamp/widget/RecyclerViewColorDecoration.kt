/*
 * Paints a colored bar of the given height under RecyclerView children whose adapter position is
 * at least startIdx, inset by the list padding plus paddingStart and paddingEnd. Drawing happens
 * only in onDrawOver with no item offsets, so each bar covers what lies below its child.
 */
package com.soldelor.celebchamp.widget

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewColorDecoration constructor(
    private val height: Int,
    private val paddingStart: Int,
    private val paddingEnd: Int,
    @ColorInt
    private val color: Int,
    private val startIdx: Int = 0
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        this.color = this@RecyclerViewColorDecoration.color
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        with(c) {
            val left = parent.paddingStart + paddingStart
            val right = parent.width - parent.paddingEnd - paddingEnd

            val childCount = parent.childCount

            // Stops at childCount - 2, so the last attached child gets no bar; with fewer than two
            // children nothing is drawn.
            for (i in 0..childCount - 2) {
                val child = parent.getChildAt(i)

                if (startIdx <= parent.getChildAdapterPosition(child)) {

                    val params = child.layoutParams as RecyclerView.LayoutParams

                    val top = child.bottom + params.bottomMargin.toFloat()
                    val bottom = top + this@RecyclerViewColorDecoration.height

                    drawRect(left.toFloat(), top, right.toFloat(), bottom, paint)
                }
            }
        }
    }
}
