/*
 * Wraps the view model's onError as a plain (Throwable) -> Unit callback.
 */
package com.soldelor.celebchamp.ui.main.shop

class ClearUserGoodsErrorHandler(private val receiver: MainShopViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.onError(e)
    }
}
