/*
 * Resolves the element at an index and returns its non-null key.
 */
package com.soldelor.celebchamp.ui.main.shop

internal class ItemKeyOfItemsLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
