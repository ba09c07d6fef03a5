/*
 * Recolors a drawable after mutate(), so drawables that share its state keep their color.
 */
package com.soldelor.celebchamp.ext

import android.graphics.drawable.GradientDrawable

fun GradientDrawable.setGradientDrawableColor(color: Int) {
    mutate()
    setColor(color)
}
