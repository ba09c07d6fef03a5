/*
 * Loads url into an ImageView, passing that view as both GlideUtil.normal arguments.
 */
package com.soldelor.celebchamp.util

import android.widget.ImageView

object GlideManager {
    fun loadImage(imageView: ImageView, url: String?) {
        GlideUtil.normal(imageView, imageView, url)
    }
}
