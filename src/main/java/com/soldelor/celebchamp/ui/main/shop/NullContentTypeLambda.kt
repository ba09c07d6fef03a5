/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.soldelor.celebchamp.ui.main.shop

internal object NullItemContentTypeLambda : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
