/*
 * Turns a per-filter key function into an index-based key lookup over items.
 */
package com.soldelor.celebchamp.ui.main.vote

import com.soldelor.celebchamp.model.vote.VotesFilter

public class ItemKeyAt(private val key:(VotesFilter)->Any,private val items : List<VotesFilter>) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
