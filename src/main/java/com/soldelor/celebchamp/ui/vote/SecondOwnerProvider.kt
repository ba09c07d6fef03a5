/*
 * Turns an owner-producing lambda into a class; no result is cached here.
 */
package com.soldelor.celebchamp.ui.vote

import androidx.lifecycle.ViewModelStoreOwner

class SecondOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
