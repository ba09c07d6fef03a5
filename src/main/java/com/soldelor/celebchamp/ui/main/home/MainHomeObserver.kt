/*
 * Adapts a Kotlin lambda to a LiveData Observer and forwards each changed value to that lambda.
 */
package com.soldelor.celebchamp.ui.main.home

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class MainHomeObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both rest on the wrapped function, so two adapters built around the
     * same lambda compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        val thisFunction = getFunctionDelegate()
        val thatFunction = other.getFunctionDelegate()
        return thisFunction == thatFunction
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
