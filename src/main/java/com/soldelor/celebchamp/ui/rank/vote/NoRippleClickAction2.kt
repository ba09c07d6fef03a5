/*
 * Another singleton no-op () -> Unit whose invoke does nothing at all.
 */
package com.soldelor.celebchamp.ui.rank.vote

object NoRippleClickAction2 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
