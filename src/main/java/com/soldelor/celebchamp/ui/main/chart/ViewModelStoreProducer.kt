/*
 * Returns the lazily resolved owner's view model store, deferring owner resolution until invoked.
 */
package com.soldelor.celebchamp.ui.main.chart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
