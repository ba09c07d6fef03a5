package com.soldelor.celebchamp.ui.side.mission

/**
 * Empty click handler used with noRippleClickable.
 */
class MissionNoRippleClick : () -> Unit {
    /**
     * This does nothing on purpose, giving noRippleClickable a required callback.
     */
    override fun invoke() {

    }
}
