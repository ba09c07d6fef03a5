/*
 * Gives the view model's coupon banner flow to callers without changing it.
 */
package com.soldelor.celebchamp.ui.main.shop

import com.soldelor.celebchamp.model.coupon.CouponBanner
import kotlinx.coroutines.flow.Flow

suspend fun MainShopViewModel.deferredCouponBanner(): Flow<CouponBanner> =
    requestCouponBanner()
