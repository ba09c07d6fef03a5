/*
 * Wraps an owner-producing function so every invoke calls it afresh, caching nothing.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
