/*
 * Singleton (Any?) -> Nothing? function whose invoke returns null for any input.
 */
package com.soldelor.celebchamp.ui.main.shop

internal object NullContentTypeLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
