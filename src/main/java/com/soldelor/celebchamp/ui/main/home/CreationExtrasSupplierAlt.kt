/*
 * Supplies CreationExtras for ViewModel creation, falling back from the given producer to the
 * owner's default extras and finally to an empty set.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class CreationExtrasSupplierAlt(private val extrasProducer: (() -> CreationExtras)?,
                                private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When a producer exists, its result is returned and the lazy owner is not read.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
