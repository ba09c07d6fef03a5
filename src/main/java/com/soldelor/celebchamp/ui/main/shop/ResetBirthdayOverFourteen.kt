/*
 * Suspends while the view model clears its over-fourteen state, then shows a toast.
 */
package com.soldelor.celebchamp.ui.main.shop

import com.soldelor.celebchamp.ext.ToastEx

internal suspend fun resetBirthdayOverFourteen(viewModel: MainShopViewModel) {
    viewModel.clearIsOverFourteen()
    ToastEx.show("생일 캐시 초기화 성공")
}
