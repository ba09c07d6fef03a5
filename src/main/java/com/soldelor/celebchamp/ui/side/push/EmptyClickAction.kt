package com.soldelor.celebchamp.ui.side.push

/**
 * Click action that does nothing.
 */
class EmptyClickAction : () -> Unit {
    /**
     * Returns at once, so any number of clicks has no effect.
     */
    override fun invoke() {
        // no-op
    }
}
