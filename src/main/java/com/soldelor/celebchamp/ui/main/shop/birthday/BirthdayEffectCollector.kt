/*
 * Routes each BirthdayEffect from the reducer to a UI callback: Error effects go to onError, and
 * NavigationUp effects call onNavigationUp.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday

import kotlinx.coroutines.flow.FlowCollector

internal class BirthdayEffectCollector(
    private val onError: (Throwable) -> Unit,
    private val onNavigationUp: () -> Unit,
) : FlowCollector<BirthdayScreenReducer.BirthdayEffect> {
    override suspend fun emit(value: BirthdayScreenReducer.BirthdayEffect) {
        when (value) {
            is BirthdayScreenReducer.BirthdayEffect.Error -> {
                // An Error effect whose throwable is null is dropped without any callback.
                value.throwable?.let(onError)
            }

            is BirthdayScreenReducer.BirthdayEffect.NavigationUp -> {
                onNavigationUp()
            }
        }
    }
}
