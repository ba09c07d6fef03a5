package com.soldelor.celebchamp.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge

private data class SharingRestartableImpl(
    private val sharingStarted: SharingStarted
) : SharingRestartable {

    /**
     * The spare buffer of 2 holds both commands sent by refresh or restart, so tryEmit doesn't
     * drop them while a collector is busy.
     */
    private val restartFlow = MutableSharedFlow<SharingCommand>(extraBufferCapacity = 2)

    /**
     * Manual commands are merged with the wrapped strategy's own commands.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        merge(restartFlow, sharingStarted.command(subscriptionCount))

    override fun refresh() {
        restartFlow.tryEmit(SharingCommand.STOP)
        restartFlow.tryEmit(SharingCommand.START)
    }

    /**
     * Unlike refresh, this clears the replay cache before starting again, so new subscribers don't
     * get the old value.
     */
    override fun restart() {
        restartFlow.tryEmit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        restartFlow.tryEmit(SharingCommand.START)
    }

}
