/*
 * Immutable snapshot of the roulette screen: the current ad data, optional per-unit ad data, the
 * wheel amounts (by default eight, from 100 down to 2) and flags for loading, spinning, success
 * dialog and ban.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette

import com.soldelor.celebchamp.model.rv.AdRvData

data class RouletteUiState(
    val adRvData: AdRvData,
    val selectedRewardAmount: Int? = null,
    val rouletteItemList: List<Int> =
        listOf(100, 50, 30, 10, 8, 6, 4, 2),
    val homeAdRvData: AdRvData? = null,
    val freeChargeAdRvData: AdRvData? = null,
    val attendAdRvData: AdRvData? = null,
    val isLoading: Boolean = false,
    val isRoseLoading: Boolean = false,
    val isSpinRoulette: Boolean = false,
    val isShowSuccessRouletteDialog: Boolean = false,
    val isBannedUser: Boolean = false,
)
