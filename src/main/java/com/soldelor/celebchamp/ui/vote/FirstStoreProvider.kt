/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call forces the Lazy.
 */
package com.soldelor.celebchamp.ui.vote

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FirstStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
