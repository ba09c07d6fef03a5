/*
 * Suspend action that holds one order type and passes it to the view model's ongoing-order setter
 * each time it is invoked.
 */
package com.soldelor.celebchamp.ui.main.vote

import kotlinx.coroutines.CoroutineScope

internal class SetOngoingOrderAction(
    private val viewModel: MainVoteViewModel,
    private val type: MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setOngoingOrder(type)
}
