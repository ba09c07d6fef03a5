/*
 * Chooses a ViewModelProvider.Factory, preferring the owner's default factory and falling back to
 * the fragment's default factory.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelFactorySupplierAlt(private val fragment: Fragment,
                                  private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast yields null for owners without a default factory, so the elvis operator
        // then takes the fragment's factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let { factory ->
            factory.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
