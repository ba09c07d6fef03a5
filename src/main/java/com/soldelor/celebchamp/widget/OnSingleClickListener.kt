/*
 * Drops any click that arrives within 400 ms of the previous one, and stores the time even for
 * dropped clicks, so steady fast tapping keeps being ignored.
 */
package com.soldelor.celebchamp.widget

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
	private var mLastClickTime : Long = 0
	private val clickInterval = 400L
	
	override fun onClick(v : View) {
		val currentClickTime = SystemClock.uptimeMillis()
		val elapsedTime = currentClickTime - mLastClickTime
		mLastClickTime = currentClickTime
		
		// single click prevent
		if (elapsedTime <= clickInterval) return
		
		onSingleClick(v)
	}
	
	abstract fun onSingleClick(v : View)
}
