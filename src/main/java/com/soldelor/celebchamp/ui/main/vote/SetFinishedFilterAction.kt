/*
 * Suspend action that holds one filter and passes it to the view model's finished-filter setter
 * each time it is invoked.
 */
package com.soldelor.celebchamp.ui.main.vote

import com.soldelor.celebchamp.model.vote.VotesFilter
import kotlinx.coroutines.CoroutineScope

internal class SetFinishedFilterAction(
    private val viewModel: MainVoteViewModel,
    private val filter: VotesFilter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setFinishedFilter(filter)
}
