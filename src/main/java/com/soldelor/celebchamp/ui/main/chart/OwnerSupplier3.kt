/*
 * A function that calls ownerProducer again on each invoke and returns the ViewModelStoreOwner it
 * yields.
 */
package com.soldelor.celebchamp.ui.main.chart

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerSupplier3(private val ownerProducer: () -> ViewModelStoreOwner): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
