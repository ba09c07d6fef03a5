/*
 * Maps a lazy-list index to the key of the filter at that index.
 */
package com.soldelor.celebchamp.ui.main.vote

import com.soldelor.celebchamp.model.vote.VotesFilter

class OngoingTypeFilterKeys(
    private val key: (VotesFilter) -> Any,
    private val items: List<VotesFilter>
): (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
