/*
 * Suspend action that holds one reward filter type and passes it to the view model's finished
 * reward setter on each invocation.
 */
package com.soldelor.celebchamp.ui.main.vote

import kotlinx.coroutines.CoroutineScope

internal class SetFinishedRewardFilterAction(
    private val viewModel: MainVoteViewModel,
    private val type: MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setFinishedRewardFilter(type)
}
