/*
 * Turns a per-filter content-type function into an index-based lookup over items.
 */
package com.soldelor.celebchamp.ui.main.vote

import com.soldelor.celebchamp.model.vote.VotesFilter

public class ItemContentTypeAt(private val contentType:(VotesFilter)->Any?,private val items : List<VotesFilter>)  : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
