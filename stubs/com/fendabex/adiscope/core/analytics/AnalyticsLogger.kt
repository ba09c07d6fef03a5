// Stand-in for the Adiscope SDK's analytics logger (not served): logs nothing.
package com.fendabex.adiscope.core.analytics

import android.os.Bundle

class AnalyticsLogger private constructor() {
    fun logEvent(name: String, params: Bundle) {}

    companion object {
        private val instance = AnalyticsLogger()

        fun getInstance(): AnalyticsLogger = instance
    }
}
