package com.soldelor.celebchamp.ui.rank.my

// Click action that does nothing
class NoRippleClickAction1 : () -> Unit {
    /**
     * Holds no state, so one instance can be reused freely.
     */
    override fun invoke() { }
}
