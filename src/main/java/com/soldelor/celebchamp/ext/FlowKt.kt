/*
 * Provides lifecycle-aware flows for Compose and a StateFlow whose upstream can be rerun on
 * demand. restartableStateIn gives stateIn a sharing strategy that merges manual STOP/START
 * commands with the given strategy's commands. refresh() reruns the upstream and keeps the current
 * value. restart() also resets the value to initialValue before the rerun.
 */
package com.soldelor.celebchamp.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

/**
 * Keying remember on flow and lifecycle keeps the same gated flow across recompositions. Upstream
 * collection stops below minActiveState and starts again once that state is reached.
 */
@Composable
fun <T> rememberFlowWithLifecycle(
    flow: Flow<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
): Flow<T> = remember(flow, lifecycle) {
    flow.flowWithLifecycle(lifecycle, minActiveState)
}

/**
 * Converts this flow to a RestartableStateFlow that represents the same data flow
 * and provides the restart and refresh operations.
 */
fun <T> Flow<T>.restartableStateIn(
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: T,
): RestartableStateFlow<T> {
    val sharingImpl = SharingRestartableImpl(started)
    val underlying = this.stateIn(scope, sharingImpl, initialValue)
    // All StateFlow members delegate to the stateIn result; only restart and refresh are added.
    return object : RestartableStateFlow<T>, StateFlow<T> by underlying {
        override fun restart() = sharingImpl.restart()
        override fun refresh() = sharingImpl.refresh()
    }
}

private data class SharingRestartableImpl(
    private val sharingStarted: SharingStarted
) : SharingRestartable {

    /**
     * A spare buffer of 2 lets both tryEmit calls from one refresh or restart go through without
     * suspending. With no subscriber yet, they are dropped.
     */
    private val restartFlow = MutableSharedFlow<SharingCommand>(extraBufferCapacity = 2)

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        merge(restartFlow, sharingStarted.command(subscriptionCount))

    override fun refresh() {
        restartFlow.tryEmit(SharingCommand.STOP)
        restartFlow.tryEmit(SharingCommand.START)
    }

    override fun restart() {
        restartFlow.tryEmit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        restartFlow.tryEmit(SharingCommand.START)
    }

}
