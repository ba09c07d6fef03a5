/*
 * Common contract for ad providers that can show an offerwall.
 */
package com.soldelor.celebchamp.mgr.ad

import android.app.Activity

interface AdHandler {
    val tag : String
    fun showOfferwall(act: Activity, listener: ((Boolean)->Unit)?, extListener: ((Boolean)->Unit)?=null)
}
