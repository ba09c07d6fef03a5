/*
 * Contract for shop and goods data as Flows: in-app goods lists (basic, limited, or for one
 * celeb), the user's goods list and detail, the rose amount, a bonus rose reward, clearing goods,
 * a coupon banner and the RV ad config. Every call is marked @WorkerThread and takes an onError
 * callback for failures.
 */
package com.soldelor.celebchamp.domain.repository.shop

import androidx.annotation.WorkerThread
import com.soldelor.celebchamp.model.coupon.CouponBanner
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.UserGoods
import com.soldelor.celebchamp.model.misc.UserGoodsDetail
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.rv.ConfigAdRv
import kotlinx.coroutines.flow.Flow

interface ShopRepository {
    /**
     * Returns a list Flow, as do the limited and per-celeb variants, all typed InappGoods.
     */
    @WorkerThread
    fun requestBasicInAppGoods(onError: (Throwable) -> Unit): Flow<List<InappGoods>>

    @WorkerThread
    fun requestLimitedInAppGoods(onError: (Throwable) -> Unit): Flow<List<InappGoods>>

    @WorkerThread
    fun requestInAppGoods(celebId: String, onError: (Throwable) -> Unit): Flow<List<InappGoods>>

    @WorkerThread
    fun requestUserGoodsList(onError: (Throwable) -> Unit): Flow<List<UserGoods>>

    @WorkerThread
    fun requestUserGoodsDetail(
        userGoodsId: String,
        onError: (Throwable) -> Unit
    ): Flow<UserGoodsDetail>

    @WorkerThread
    fun requestUserRoseAmount(onError: (Throwable) -> Unit): Flow<RoseAmount>

    @WorkerThread
    fun requestReceiveBonusRose(
        userGoodsId: String,
        onError: (Throwable) -> Unit
    ): Flow<InappGoods.Reward>

    /**
     * Flow<Unit> signals completion only and carries no payload.
     */
    @WorkerThread
    fun requestClearUserGoods(
        userGoodsId: String,
        onError: (Throwable) -> Unit
    ): Flow<Unit>

    @WorkerThread
    fun requestCouponBanner(onError: (Throwable) -> Unit): Flow<CouponBanner>

    /**
     * Emits null when the RV config could not be read; the error goes to onError.
     */
    @WorkerThread
    fun requestConfigAdRv(onError: (Throwable) -> Unit): Flow<ConfigAdRv?>
}
