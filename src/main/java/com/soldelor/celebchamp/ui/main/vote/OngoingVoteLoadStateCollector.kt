/*
 * Logs the first load error in each emitted list of paging states and hands it to the view model;
 * lists with no error do nothing.
 */
package com.soldelor.celebchamp.ui.main.vote

import androidx.paging.LoadState
import com.soldelor.celebchamp.mgr.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class OngoingVoteLoadStateCollector(
    private val viewModel: MainVoteViewModel
) : FlowCollector<List<LoadState>> {
    override suspend fun emit(value: List<LoadState>) {
        (
                value.filterIsInstance(LoadState.Error::class.java).firstOrNull()
                    ?: return
                ).let { state ->
                Logger.loge("VOTE_LIST error: ${state.error}")
                // Any further errors in the same list never reach the view model.
                viewModel.onError(state.error)
            }
    }
}
