// Stand-in for the Adiscope SDK's offerwall logger (not served).
package com.fendabex.adiscope.core.log

import android.util.Log

object Logger2 {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
