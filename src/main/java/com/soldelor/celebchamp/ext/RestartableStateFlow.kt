/*
 * A StateFlow that also exposes refresh and restart operations.
 */
package com.soldelor.celebchamp.ext

import kotlinx.coroutines.flow.StateFlow

interface RestartableStateFlow<T> : StateFlow<T> {
    fun refresh()

    fun restart()
}
