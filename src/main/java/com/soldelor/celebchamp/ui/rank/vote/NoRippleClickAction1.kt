/*
 * Singleton no-op function object, passable wherever a () -> Unit is required.
 */
package com.soldelor.celebchamp.ui.rank.vote

object NoRippleClickAction1 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
