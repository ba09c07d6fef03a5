package com.soldelor.celebchamp.ui.main.shop

/**
 * Click action that does nothing.
 */
class NoRippleClickAction : () -> Unit {
    /**
     * As a () -> Unit, an instance fits wherever a plain lambda click handler is expected.
     */
    override operator fun invoke() {
        doNothing()
    }

    private fun doNothing() {}
}
