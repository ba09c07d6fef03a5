/*
 * Drops any event arriving within 300 ms of the previous call; every call, run or dropped,
 * restarts that window.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

internal class MultipleEventsCutterImpl : MultipleEventsCutter {

   private val now: Long
      get() = System.currentTimeMillis()

   private var lastEventTimeMs: Long = 0

   override fun processEvent(event: () -> Unit) {
      if (now - lastEventTimeMs >= 300L) {
         event.invoke()
      }
      lastEventTimeMs = now
   }
}
