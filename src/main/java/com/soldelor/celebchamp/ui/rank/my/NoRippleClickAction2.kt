package com.soldelor.celebchamp.ui.rank.my

// Click action that does nothing
class NoRippleClickAction2 : () -> Unit {
    /**
     * Has no fields, so every instance behaves identically.
     */
    override fun invoke() { }
}
