/*
 * Maps a lazy-list index to the content type of the item there.
 */
package com.soldelor.celebchamp.ui.main.shop

internal class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
