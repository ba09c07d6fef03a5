/*
 * Maps a lazy-list index to the content type of the filter at that index.
 */
package com.soldelor.celebchamp.ui.main.vote

import com.soldelor.celebchamp.model.vote.VotesFilter

class OngoingTypeFilterContentTypes(
    private val contentType: (VotesFilter) -> Any,
    private val items: List<VotesFilter>
): (Int) -> Any {
    override fun invoke(p1: Int): Any = contentType(items[p1])
}
