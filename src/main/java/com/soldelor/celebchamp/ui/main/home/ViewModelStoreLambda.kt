/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the Lazy on first invoke.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
