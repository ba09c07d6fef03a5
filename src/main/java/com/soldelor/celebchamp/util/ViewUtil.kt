package com.soldelor.celebchamp.util

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewUtil {
    /**
     * Inflates a binding into parent without attaching it, as RecyclerView holders need.
     */
    fun <T> inflateBinding(inflate: (LayoutInflater, ViewGroup, Boolean) -> T, parent: ViewGroup): T {
        return inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
