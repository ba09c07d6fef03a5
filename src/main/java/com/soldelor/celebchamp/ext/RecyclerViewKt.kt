/*
 * Adds RecyclerView helpers. One reports whether the content overflows the visible area, one
 * defers an action until the next layout pass, and one plays a press ripple on an item. The latter
 * two rely on the view tree and its message queue, so they must be called on the UI thread.
 */
package com.soldelor.celebchamp.ext

import android.graphics.drawable.RippleDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewTreeObserver

/**
 * Returns null when there is no adapter or when the layout manager is not a LinearLayoutManager.
 * Otherwise it returns true when the scroll range plus padding along the layout's orientation
 * exceeds the view's size.
 */
val RecyclerView.canScroll: Boolean?
    get() {
        adapter ?: return null
        val linearLayoutManager = (layoutManager as? LinearLayoutManager) ?: return null
        return if (linearLayoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
            val range = computeHorizontalScrollRange()
            range + paddingLeft + paddingRight > width
        } else {
            val range = computeVerticalScrollRange()
            range + paddingTop + paddingBottom > height
        }
    }

/**
 * The listener removes itself after its first callback, so the action runs exactly once on the
 * next global layout. Each call registers a separate listener.
 */
fun RecyclerView.runWhenReady(action: () -> Unit) {
    val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
}

/**
 * After a 200 ms delay, this shows the item's RippleDrawable foreground as pressed from its
 * center, then restores the enabled-only state 300 ms later. If the position has no bound view
 * holder, or the foreground is not a ripple, nothing happens.
 */
fun RecyclerView.triggerRippleEffect(position: Int) {
    postDelayed({
        findViewHolderForAdapterPosition(position)?.itemView?.let { view ->
            val foreground = view.foreground
            if (foreground is RippleDrawable) {
                foreground.setHotspot(view.width / 2f, view.height / 2f)
                foreground.state = intArrayOf(
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled
                )
                view.postDelayed({
                    foreground.state = intArrayOf(android.R.attr.state_enabled)
                }, 300)
            }
        }
    }, 200)
}
