/*
 * Clears the view model's error state by passing null to onError.
 */
package com.soldelor.celebchamp.ui.rank.my

internal fun resetMyFanRankingError(viewModel: MyFanRankingViewModel) {
    viewModel.onError(null)
}
