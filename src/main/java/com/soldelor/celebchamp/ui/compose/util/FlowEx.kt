/*
 * Passes a value only when at least 300 ms have passed since the last emitted value, so a quick
 * burst yields just its first value.
 */
package com.soldelor.celebchamp.ui.compose.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Throttle First(300ms)
fun <T> Flow<T>.throttleFirst(): Flow<T> = flow {
    // Zero lets the first value through, since the current time is far past it.
    var lastUpdateTime = 0L
    collect { value ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastUpdateTime >= 300) {
            emit(value)
            lastUpdateTime = currentTime
        }
    }
}
