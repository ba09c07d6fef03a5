// Stand-in for the Adiscope SDK's offerwall tracking (not served): records nothing.
package com.fendabex.adiscope.core.tracking

import android.content.Context

class AdEligibility private constructor() {
    fun checkDevice(): Boolean = true
    fun checkContext(context: Context): Boolean = true
    fun checkEnvironment(): Boolean = true

    companion object {
        private val instance = AdEligibility()

        fun getInstance(): AdEligibility = instance
    }
}

object EventTracker {
    fun sendScreenView(context: Context, screen: String) {}
    fun sendScreenEvent(context: Context, screen: String) {}
    fun sendEvent(context: Context, name: String) {}
    fun sendDuration(context: Context, sessions: Map<String, Long>, durationMs: Long) {}
    fun trackEvent(context: Context, name: String) {}
    fun trackClickEvent(context: Context, name: String) {}
}
