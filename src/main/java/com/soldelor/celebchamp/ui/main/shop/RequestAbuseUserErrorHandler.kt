package com.soldelor.celebchamp.ui.main.shop

/**
 * Passes any abuse-user request error to onError unchanged.
 */
internal fun MainShopViewModel.requestAbuseUserErrorHandler(throwable: Throwable) {
    onError(throwable)
}
