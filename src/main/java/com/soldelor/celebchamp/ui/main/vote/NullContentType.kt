/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.soldelor.celebchamp.ui.main.vote

object NullContentType : (Any?) -> Any? {
    override fun invoke(index: Any?) = null
}
