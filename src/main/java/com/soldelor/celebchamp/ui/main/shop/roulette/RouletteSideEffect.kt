/*
 * A closed set of one-off events for the roulette screen: showing a rewarded video, reward results
 * by index, shortage popups and a birthday check.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette

sealed interface RouletteSideEffect {
    data object ShowRV: RouletteSideEffect
    data class SuccessReward(val index: Int): RouletteSideEffect
    data class FailureReward(val index: Int): RouletteSideEffect
    data object ShowRvRemainNotEnoughPopUp: RouletteSideEffect
    data class ShowRvFacetimeNotEnoughPopUp(val sec: Int): RouletteSideEffect
    data object CheckBirthday: RouletteSideEffect
}
