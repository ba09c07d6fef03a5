/*
 * Returns the ViewModelStore of the lazily resolved owner. The first invoke resolves
 * ownerDelegate, and later invokes reuse that same owner.
 */
package com.soldelor.celebchamp.ui.main.chart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class StoreSupplier1(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
