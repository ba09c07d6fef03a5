/*
 * Wraps a Kotlin function as a lifecycle Observer, so each value passed to onChanged goes straight
 * to that function.
 */
package com.soldelor.celebchamp.ui.main.chart

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T: Any>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality rests only on the wrapped function: another Observer that is also a FunctionAdapter
     * matches when its delegate is equal. hashCode uses that same delegate, so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
