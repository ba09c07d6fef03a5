/*
 * Picks the ViewModelProvider.Factory: the owner's default factory when the owner offers one,
 * otherwise the fragment's own default factory.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelFactorySupplier(private val fragment: Fragment,
                               private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the lazy owner on first use; owners without
        // HasDefaultViewModelProviderFactory fall through to the fragment.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let { factory ->
            factory.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
