/*
 * Supplies the CreationExtras used to build a view model. A non-null result from the caller's
 * producer wins. Otherwise it falls back to the lazily resolved owner's default extras, or to
 * empty extras when the owner has no default factory.
 */
package com.soldelor.celebchamp.ui.main.chart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasInvocation = extrasProducer?.invoke()
        if (extrasInvocation != null) {
            return extrasInvocation
        }
        // The lazy owner is read only here, so it is resolved only when the caller gives no
        // extras.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
