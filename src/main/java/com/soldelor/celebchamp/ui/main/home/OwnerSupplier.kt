/*
 * Calls the producer and casts its result to ViewModelStoreOwner; a result that is not an owner
 * throws ClassCastException.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
