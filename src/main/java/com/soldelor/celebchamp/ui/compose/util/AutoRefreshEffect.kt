/*
 * Runs a caller-supplied refresh callback at wall-clock minute boundaries, but only while the
 * screen's lifecycle is resumed. A lifecycle observer flips a remembered isActive flag on
 * ON_RESUME and ON_PAUSE. While the flag is true, a LaunchedEffect polls the clock every
 * checkIntervalMillis and calls onRefresh when the current minute is a multiple of minuteInterval
 * and that hour-minute slot has not fired yet. Pausing takes the effect out of composition, which
 * cancels the polling coroutine, and resuming starts a fresh one. Once isRefreshFinished is true,
 * the loop exits without refreshing.
 */
package com.soldelor.celebchamp.ui.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exIsExpiredMilli
import com.soldelor.celebchamp.mgr.Logger

import java.time.LocalDateTime

import kotlinx.coroutines.delay

@Composable
fun AutoRefreshEffect(
    minuteInterval: Int = 10,        // 종료된 랭킹 아닌 상황 10분 간격으로 새로고침
    checkIntervalMillis: Long = 1000, // 1초마다 감시
    isRefreshFinished: Boolean = false,
    onRefresh: () -> Unit
) {
    // A zero interval would make the modulo check below divide by zero.
    require(minuteInterval > 0) { "minuteInterval must be positive!" }
    // Lifecycle를 통해서 화면 ON/OFF 상태를 추적
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts false, so nothing polls until ON_RESUME arrives; addObserver brings a new observer up
    // to the owner's current state, so a screen that is already resumed activates right away.
    val isActive = remember { mutableStateOf(false) }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    Logger.logd("FAN_RANKING_TEST ON_RESUME: AutoRefresh 활성화")
                    isActive.value = true
                }
                Lifecycle.Event.ON_PAUSE -> {
                    Logger.logd("FAN_RANKING_TEST ON_PAUSE: AutoRefresh 비활성화")
                    isActive.value = false
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Runs on leaving composition or when lifecycleOwner changes, so a stale owner never keeps
        // flipping isActive.
        onDispose {
            Logger.logd("FAN_RANKING_TEST DisposableEffect 종료:Lifecycle observer 해제")
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // 마지막 새로고침이 수행된 분(minute) 추적 변수
    val lastRefreshMinute = remember { mutableStateOf(-1) }

    // isActive가 메인 화면일 경우 - 새로고침 체크
    if (isActive.value) {
        // A change in any key restarts the loop; because lastRefreshMinute is remembered outside
        // the effect, pausing and resuming within the same minute does not refresh twice.
        LaunchedEffect(minuteInterval, checkIntervalMillis, onRefresh, isRefreshFinished) {
            Logger.logw("FAN_RANKING_TEST LaunchedEffect 시작: AutoRefresh 루프 on")
            var lastLogTime = 0L
            while (true) {
                // check finish
                if (isRefreshFinished) {
                    Logger.loge("FAN_RANKING_TEST AutoRefresh 중단: isRefreshFinished == true")
                    break
                }

                val now = LocalDateTime.now()
                val currentMinute = now.minute
                // The slot encodes hour and minute, e.g. 14:20 gives 860; with 1000 ms polling,
                // 14:20 fires once and later checks that minute match the stored 860, so the next
                // refresh is 14:30 (slot 870). If minuteInterval does not divide 60, e.g. 7,
                // firing resets at minute 0, leaving a 4-minute gap after minute 56.
                val currentSlot = now.hour * 60 + currentMinute
                val shouldRefresh = (currentMinute % minuteInterval) == 0
                        && currentSlot != lastRefreshMinute.value

                // throttle the check log to once every 10 seconds
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastLogTime >= 10_000) {
                    Logger.logd(
                        "FAN_RANKING_TEST Checking: now=$now, lastRefreshMinute=${lastRefreshMinute.value}, shouldRefresh=$shouldRefresh"
                    )
                    lastLogTime = currentTime // 마지막 로그 시간 업데이트
                }

                if (shouldRefresh) {
                    Logger.logd("FAN_RANKING_TEST onRefresh() 호출 - $currentMinute 분")
                    onRefresh()
                    lastRefreshMinute.value = currentSlot
                }

                // 1초 대기 후 다시 확인
                delay(checkIntervalMillis)
            }
        }
    } else {
        Logger.logd("FAN_RANKING_TEST isActive == false: AutoRefresh 루프 off")
    }
}

/**
 * A null endTime counts as not finished; otherwise the string is converted to milliseconds and
 * tested for expiry by the ext helpers.
 */
private fun isFinished(endTime: String?): Boolean {
    return endTime?.let {
        it.exCelebTimeToMilli().exIsExpiredMilli()
    } ?: false
}
