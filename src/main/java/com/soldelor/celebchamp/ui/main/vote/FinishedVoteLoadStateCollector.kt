/*
 * Logs the first paging load error in each emitted list of load states and passes it to the view
 * model; lists without an error are skipped.
 */
package com.soldelor.celebchamp.ui.main.vote

import androidx.paging.LoadState
import com.soldelor.celebchamp.mgr.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class FinishedVoteLoadStateCollector(
    private val viewModel: MainVoteViewModel
) : FlowCollector<List<LoadState>> {
    override suspend fun emit(value: List<LoadState>) {
        (
                value.filterIsInstance(LoadState.Error::class.java).firstOrNull()
                    ?: return
                ).let { state ->
                Logger.loge("VOTE_LIST error: ${state.error}")
                // Any later errors in the same list are dropped.
                viewModel.onError(state.error)
            }
    }
}
