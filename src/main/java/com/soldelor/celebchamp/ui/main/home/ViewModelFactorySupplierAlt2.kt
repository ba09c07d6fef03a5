/*
 * Returns the owner's default ViewModelProvider.Factory when the owner supports it, and the
 * fragment's default factory otherwise.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelFactorySupplierAlt2(private val fragment: Fragment,
                                   private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing the Lazy here resolves the owner at the first call, so the owner choice is
        // deferred until a factory is needed.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let { factory ->
            factory.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
