/*
 * Keeps at most one auto-slide Timer per string id in a map shared by all callers: startSlide
 * cancels any timer already under the id before scheduling, and endSlid cancels and unregisters
 * it. Each tick posts to a Handler that advances currentItem by one.
 */
package com.soldelor.celebchamp.util

import android.os.Handler
import androidx.viewpager.widget.ViewPager
import java.util.Timer
import java.util.TimerTask

/**
 * 특정 주기마다 자동 슬라이드 동작을 관리하는 객체
 */
class ViewPagerSlidUtil {
    companion object {
        private var timerMap = mutableMapOf<String, Timer>()
        const val HOME_BANNER = "HOME_BANNER"
        const val HOME_POPUP = "HOME_POPUP"

        /**
         * 콜백으로 전달된 viewpager 를 특정 주기(milli seconds) 만큼 주기적으로 슬라이트 동작 하게 만드는 메소드
         */
        fun startSlide(id: String, timer: Timer, viewPager: ViewPager, intervalForSec: Int) {
            // Handler() binds to the calling thread's Looper, so startSlide must be called from a
            // Looper thread such as the main thread.
            val h = Handler()
            val update = Runnable {
                viewPager.currentItem = viewPager.currentItem + 1
            }

            if (timerMap.containsKey(id)) {
                endSlid(id)
            }
            timerMap[id] = timer

            try {
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        h.post(update)
                    }
                }, intervalForSec.toLong(), intervalForSec.toLong())
            } catch (e: OutOfMemoryError) {
                endSlid(id)
                timerMap.remove(id)
            }
        }

        /**
         * 슬라이드 타이머 정지
         */
        fun endSlid(id: String) {
            val prevTimer = timerMap[id]
            if (prevTimer != null) {
                prevTimer.cancel()
                timerMap.remove(id)
            }
        }
    }
}
