/*
 * Keeps the wheel's angle in an Animatable exposed as rotation. launchInfinite runs a looping job
 * in the given scope. stoppingWheel cancels that job and animates, in the caller's coroutine, to a
 * resting angle. isRunning is true from either start until the stop completes.
 */
package com.soldelor.celebchamp.ui.compose.ui.component.spinwheel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.pow
import kotlin.time.Duration

/**
 * Turns the wheel. launchInfinite spins it at ratio turns per duration until stoppingWheel brings
 * the slice at index under the pointer at 12 o'clock, slowing down over duration; friction sets how
 * late the slowing starts (lower stops more abruptly).
 */
@Stable
class SpinWheelState(
    val items: PersistentList<SpinWheelItem>,
    initialIndex: Int?,
    private val duration: Duration,
    private val ratio: Float,
    private val friction: Float,
    private val scope: CoroutineScope,
) {
    /**
     * Starting at targetAngle puts the initial slice under the pointer before any spin; with null
     * the wheel rests at 0.
     */
    private val animatable = Animatable(initialIndex?.let { targetAngle(it) } ?: 0f)
    val rotation: State<Float> = animatable.asState()

    private var isRunning by mutableStateOf(false)
    private var spinJob: Job? = null

    fun getIsRunning(): Boolean = isRunning

    fun launchInfinite() {
        spinJob?.cancel()
        isRunning = true
        spinJob = scope.launch {
            // For example 3000 ms and ratio 2 give 1500 ms per turn; the angle keeps growing past
            // 360 and is never wrapped.
            val turnMillis = (duration.inWholeMilliseconds / ratio).toInt().coerceAtLeast(1)
            while (true) {
                animatable.animateTo(animatable.value + 360f, tween(turnMillis, easing = LinearEasing))
            }
        }
    }

    suspend fun stoppingWheel(index: Int, finish: () -> Unit) {
        spinJob?.cancel()
        isRunning = true
        val current = animatable.value
        // With 4 slices, current 725, ratio 2 and index 1, the base 720 plus 225 gives 945, which
        // turns raise to 1665, the first value of at least 1445.
        var target = current - current.mod(360f) + targetAngle(index)
        while (target < current + 360f * ratio) target += 360f
        // Friction 1 gives a linear curve; 0.5 gives 1-(1-t)^2, which covers most of the distance
        // early.
        val easing = Easing { 1f - (1f - it).pow(1f / friction.coerceIn(0.1f, 1f)) }
        animatable.animateTo(target, tween(duration.inWholeMilliseconds.toInt(), easing = easing))
        isRunning = false
        finish()
    }

    /**
     * The rotation that puts the centre of the slice at index under the pointer.
     */
    private fun targetAngle(index: Int): Float {
        val sweepAngle = 360f / items.size.coerceAtLeast(1)
        // For 4 slices, index 0 gives 315, which moves the centre at 45 degrees to the top; mod
        // keeps the result from 0 up to 360.
        return (360f - (index * sweepAngle + sweepAngle / 2)).mod(360f)
    }
}

@Composable
fun rememberSpinWheelState(
    items: PersistentList<SpinWheelItem>,
    initialIndex: Int? = null,
    duration: Duration,
    ratio: Float,
    friction: Float,
): SpinWheelState {
    val scope = rememberCoroutineScope()
    // Keyed only on items, so new duration, ratio, friction or initialIndex values leave an
    // existing state unchanged.
    return remember(items) { SpinWheelState(items, initialIndex, duration, ratio, friction, scope) }
}
