/*
 * Refreshes the shop screen by fetching the rose balance, coupon banner, limited and basic in-app
 * goods and the user's owned goods concurrently, then sending them together as one purchase-data
 * event. The flag picks either the pull-to-refresh indicator or the loading indicator, and that
 * same indicator is cleared after the data is sent. Each fetch yields a flow whose first emission
 * is used, with an empty default when it emits nothing.
 */
package com.soldelor.celebchamp.ui.main.shop

import com.soldelor.celebchamp.model.coupon.CouponBanner
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.util.EnvironmentUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun MainShopViewModel.onRefreshLoad(scope: CoroutineScope, isShowRefreshLoading: Boolean) {
    if (isShowRefreshLoading) {
        sendEvent(MainShopScreenReducer.MainShopEvent.UpdateIsRefresh(true))
    } else {
        sendEvent(MainShopScreenReducer.MainShopEvent.UpdateIsLoading(true))
    }

    // 프로필 정보 (보유 Rose)
    val roseAmountResult = scope.async {
        requestUserRoseAmount()
    }

    // 프로모션 배너
    val couponBannerResult = scope.async {
        this@onRefreshLoad.deferredCouponBanner()
    }

    // 프로모션 정보
    val promotionInAppGoodsResult = scope.async {
        this@onRefreshLoad.deferredLimitedInAppGoods()
    }

    // 보유중인 프로모션
    val userGoodsListResult = scope.async {
        requestUserGoodsList()
    }

    val basicInAppGoodsResult = scope.async {
        this@onRefreshLoad.deferredBasicInAppGoods()
    }

    val roseAmount = roseAmountResult.await().firstOrNull()
    val couponBanner = couponBannerResult.await().firstOrNull()
    val promotionInAppGoodsList = promotionInAppGoodsResult.await().firstOrNull()
    val userGoodsList = userGoodsListResult.await().firstOrNull()
    // Each limited promotion is paired with the first owned entry with the same productId, or
    // null; for example, promotions A and B with only A owned give [MyGoods(A, ownedA), MyGoods(B,
    // null)].
    val mergedList = if (promotionInAppGoodsList.isNullOrEmpty()) {
        listOf()
    } else {
        promotionInAppGoodsList.map { promotion ->
            MyGoods(promotion, userGoodsList?.firstOrNull { it.productId == promotion.productId })
        }
    }
    val basicInAppGoodsList = basicInAppGoodsResult.await().firstOrNull()

    sendEvent(
        MainShopScreenReducer.MainShopEvent.UpdateShopPurchaseData(
            roseAmount = roseAmount ?: RoseAmount(0, 0),
            limitedInAppGoods = mergedList,
            basicInAppGoods = basicInAppGoodsList ?: listOf(),
            couponBanner = couponBanner ?: if (EnvironmentUtil.isDevMode()) {
                CouponBanner(
                    imagePath = "/coupon/coupon_banner.png",
                    deepLink = "https://shop.example/share/coupon-reg"
                )
            } else {
                null
            }
        )
    )

    if (isShowRefreshLoading) {
        sendEvent(MainShopScreenReducer.MainShopEvent.UpdateIsRefresh(false))
    } else {
        sendEvent(MainShopScreenReducer.MainShopEvent.UpdateIsLoading(false))
    }
}
