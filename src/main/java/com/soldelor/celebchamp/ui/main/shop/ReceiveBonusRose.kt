/*
 * Claims the bonus roses of one owned goods entry through the view model and shows loading while
 * it runs. A locally expired entry, or one of two error codes in the request's failure callback,
 * becomes an effect. The first value from the returned flow becomes an UpdateReceivedBonusRose
 * event.
 */
package com.soldelor.celebchamp.ui.main.shop

import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exIsExpiredMilli
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.misc.MyGoods
import kotlinx.coroutines.flow.firstOrNull

suspend fun receiveBonusRose(model: MainShopViewModel, myGoods: MyGoods) {
    myGoods.userGoods?.run {
        model.showLoading(true)
        // Expiry is checked before any request, so an expired entry never reaches the server.
        if (expireAt.exCelebTimeToMilli().exIsExpiredMilli()) {
            model.sendEffect(MainShopScreenReducer.MainShopEffect.ExpireLimitedProduct(myGoods))
            model.showLoading(false)
            model.onRefresh(false)
            return@run
        }

        model.requestReceiveBonusRose(id) { throwable ->
            if (throwable is ServerException && throwable.statusCode == 400) {
                // Only 400 responses with these two codes get an effect instead of onError.
                when (throwable.serverError?.code) {
                    "C-CODE-0017" -> {
                        model.sendEffect(MainShopScreenReducer.MainShopEffect.ExpireLimitedProduct(myGoods))
                        return@requestReceiveBonusRose
                    }
                    "C-CODE-0018" -> {
                        model.sendEffect(MainShopScreenReducer.MainShopEffect.RefundLimitedProduct(myGoods))
                        return@requestReceiveBonusRose
                    }
                }
            }
            model.onError(throwable)
        }.firstOrNull()?.run {
            model.sendEvent(
                MainShopScreenReducer.MainShopEvent.UpdateReceivedBonusRose(MyGoods.ReceivedBonusRose(myGoods, this))
            )
        }
        model.showLoading(false)
        model.onRefresh(false)
    } ?: run {
        model.onError(RuntimeException())
        model.showLoading(false)
        model.onRefresh(false)
    }

}
