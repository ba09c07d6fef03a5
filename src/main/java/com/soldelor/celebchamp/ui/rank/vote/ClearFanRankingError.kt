/*
 * Calls the view model's onError with null instead of an error.
 */
package com.soldelor.celebchamp.ui.rank.vote

internal fun clearFanRankingError(viewModel: FanRankingViewModel) {
    viewModel.onError(null)
}
