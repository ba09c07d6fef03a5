// Stand-in for the Chartboost SDK (not served): starts at once and runs the registered callbacks.
package com.chartboost.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.chartboost.sdk.callbacks.StartCallback

enum class LoggingLevel { NONE, INTEGRATION, ALL }

object Chartboost {
    @Volatile
    private var started = false

    fun startWithAppId(context: Context, appId: String, appSignature: String, onStarted: StartCallback) {
        post {
            started = true
            onStarted.onStartCompleted(null)
        }
    }

    fun isSdkStarted(): Boolean = started

    fun setLoggingLevel(level: LoggingLevel) {}

    internal fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
