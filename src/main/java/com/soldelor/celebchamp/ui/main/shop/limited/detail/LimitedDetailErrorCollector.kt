/*
 * Collects the reducer's screen effects and passes the throwable of each Error effect to onError.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail

import kotlinx.coroutines.flow.FlowCollector

internal class LimitedDetailErrorCollector(
    private val onError: (Throwable) -> Unit
) : FlowCollector<LimitedDetailScreenReducer.LimitedDetailEffect> {
    override suspend fun emit(effect: LimitedDetailScreenReducer.LimitedDetailEffect) {
        when (effect) {
            is LimitedDetailScreenReducer.LimitedDetailEffect.Error -> {
                // An Error with a null throwable is dropped without calling onError.
                effect.throwable?.let(onError)
            }
        }
    }
}
