/*
 * Wraps content in a FrameLayout and decides, for each drag, whether ancestors may intercept its
 * touches. On touch down it records the start point and asks the parent chain not to intercept. On
 * each move it compares the horizontal distance with half the vertical distance. Once either value
 * passes the touch slop, it keeps the drag if it is vertical or hands interception back to the
 * parent if it is horizontal. The interception result itself is left to the FrameLayout default.
 */
package com.soldelor.celebchamp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import kotlin.math.abs
import kotlin.math.sign

/**
 * Keeps mostly vertical drags for itself and lets mostly horizontal drags go to the parent.
 */
class NestedScrollableHostForYoutube : FrameLayout {
    
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f
    
    constructor(context : Context) : super(context)
    constructor(context : Context, attrs : AttributeSet?) : super(context, attrs)
    
    private val child : View? get() = if (childCount > 0) getChildAt(0) else null
    
    private fun canChildScroll(orientation : Float) : Boolean {
        val direction = -orientation.sign.toInt()
        return child?.canScrollVertically(direction) ?: false
    }
    
    private fun getParentViewPager() : NestedScrollView? {
        var v : View? = parent as? View
        while (v != null && v !is NestedScrollView) {
            v = v.parent as? View
        }
        return v as? NestedScrollView
    }
    
    private fun handleInterceptTouchEvent(ev : MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val dxraw = abs(dx) * 1F
                // Halving dy means a drag counts as vertical only when abs(dy) > 2 × abs(dx). For
                // example, dx 10px and dy 30px give 10 vs 15, which is vertical, while dx 20px and
                // dy 30px give 20 vs 15, which is horizontal.
                val dyraw = abs(dy) * 0.5F
                
                if (dxraw > touchSlop || dyraw > touchSlop) {
                    if (dyraw > dxraw) {
                        // Vertical scroll
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }
    
    override fun onInterceptTouchEvent(e : MotionEvent) : Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
