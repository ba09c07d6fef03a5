/*
 * A function object whose invoke does nothing, for use as a no-op click callback.
 */
package com.soldelor.celebchamp.ui.login.invite

class EmptyClickHandler : () -> Unit {
    override fun invoke() {}
}
