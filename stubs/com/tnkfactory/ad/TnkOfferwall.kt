// Stand-in for the TNK offerwall SDK (not served): keeps the settings; it has no offerwall screen to open.
package com.tnkfactory.ad

import android.app.Activity
import android.content.Context
import android.util.Log

class TnkOfferwall(private val context: Context) {
    private var userName: String? = null
    private var coppa = false

    fun setUserName(name: String) {
        userName = name
    }

    fun setCOPPA(coppa: Boolean) {
        this.coppa = coppa
    }

    fun startOfferwallActivity(activity: Activity) {
        Log.i("TnkOfferwall", "offerwall requested for $userName")
    }
}

object TnkAdConfig {
    /** The offerwall header's look. */
    class HeaderConfig

    val headerConfig = HeaderConfig()
    private var pointEffectType = 0

    fun setPointEffectType(type: Int) {
        pointEffectType = type
    }
}
