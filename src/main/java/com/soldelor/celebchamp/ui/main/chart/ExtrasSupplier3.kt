/*
 * Supplies the CreationExtras used to build a view model, trying up to three sources in order.
 */
package com.soldelor.celebchamp.ui.main.chart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ExtrasSupplier3(private val extrasProducer: (() -> CreationExtras)?,
                      private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // An extrasProducer that is not null always wins. Otherwise this reads the lazily resolved
        // owner's default extras when the owner implements HasDefaultViewModelProviderFactory, and
        // falls back to CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
