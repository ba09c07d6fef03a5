/*
 * Click callback whose invocation does nothing, usable wherever a no-argument handler is required.
 */
package com.soldelor.celebchamp.ui.side

class SidebarNoRippleClickAction : () -> Unit {

    override fun invoke() {
        // empty
    }

}
