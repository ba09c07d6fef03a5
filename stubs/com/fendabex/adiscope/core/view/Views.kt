// Stand-in for the Adiscope SDK's view helpers (not served).
package com.fendabex.adiscope.core.view

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.ImageView

object ImageLoader {
    /** No image loading here: the placeholder is shown. */
    fun loadWithSamplingSize(view: ImageView, url: String?, placeholder: Int) {
        view.setImageResource(placeholder)
    }
}

object ViewUtils {
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    fun setButtonStyle(button: Button, color: Int, disabledColor: Int, radiusDp: Float, textColor: Int, disabledTextColor: Int) {
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf())
        button.background = GradientDrawable().apply {
            cornerRadius = dpToPx(radiusDp)
            setColor(ColorStateList(states, intArrayOf(color, disabledColor)))
        }
        button.setTextColor(ColorStateList(states, intArrayOf(textColor, disabledTextColor)))
    }
}
