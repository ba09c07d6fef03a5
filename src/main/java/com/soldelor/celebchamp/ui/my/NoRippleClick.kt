package com.soldelor.celebchamp.ui.my

// Click handler that does nothing.
class NoRippleClick : () -> Unit {
	/**
	 * Delegates to onClick so an instance fits any () -> Unit parameter.
	 */
	override fun invoke() {
		onClick()
	}

	fun onClick() {}
}
