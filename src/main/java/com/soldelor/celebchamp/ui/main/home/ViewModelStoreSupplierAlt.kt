/*
 * Gives the owner's ViewModelStore and reads the Lazy, so the owner is resolved only when a store
 * is first requested.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreSupplierAlt(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {

        return ownerDelegate.value.viewModelStore
    }
}
