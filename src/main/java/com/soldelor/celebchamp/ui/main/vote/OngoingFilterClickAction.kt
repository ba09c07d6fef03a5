/*
 * Binds one filter to the ongoing-filter callback, so every click passes that same filter.
 */
package com.soldelor.celebchamp.ui.main.vote

import com.soldelor.celebchamp.model.vote.VotesFilter

internal class OngoingFilterClickAction(
    private val onClickOngoingFilter: (VotesFilter) -> Unit,
    private val filter: VotesFilter
) : () -> Unit {
    override fun invoke() = onClickOngoingFilter(filter)
}
