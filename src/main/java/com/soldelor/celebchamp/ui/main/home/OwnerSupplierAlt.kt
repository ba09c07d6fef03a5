/*
 * Turns an untyped owner producer into a ViewModelStoreOwner and throws ClassCastException for any
 * other result.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplierAlt(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
