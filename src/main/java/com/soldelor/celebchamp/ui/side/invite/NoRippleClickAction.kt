/*
 * A function-typed click callback that does nothing when invoked.
 */
package com.soldelor.celebchamp.ui.side.invite

class NoRippleClickAction : () -> Unit {
    override fun invoke() {
        // Do Nothing
    }
}
