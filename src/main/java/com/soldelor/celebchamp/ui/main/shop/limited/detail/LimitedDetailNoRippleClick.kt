package com.soldelor.celebchamp.ui.main.shop.limited.detail

/**
 * Holds no state, so one instance can serve any number of click targets.
 */
internal class LimitedDetailNoRippleClick : () -> Unit {
    override fun invoke() { /* intentionally empty — 클릭 소비 */ }
}
