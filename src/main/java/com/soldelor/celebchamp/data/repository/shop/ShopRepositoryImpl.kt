/*
 * Exposes shop, goods, rose-balance, coupon-banner and rewarded-ad config requests as Flows for
 * the domain layer. Each method wraps one network call in an ext helper, passing an empty success
 * callback and the caller's onError, so errors reach the caller only through that callback. Shop
 * and user calls go through CNet.svc. The ad config comes from S3Network.svc and is reduced to a
 * ConfigAdRv built from whether the response is non-empty.
 */
package com.soldelor.celebchamp.data.repository.shop

import android.content.Context
import androidx.annotation.WorkerThread
import com.soldelor.celebchamp.domain.repository.shop.ShopRepository
import com.soldelor.celebchamp.ext.exAdRvConfigsResponseProcessWithFlow
import com.soldelor.celebchamp.ext.exResponseProcessWithFlow
import com.soldelor.celebchamp.ext.exResponseProcessWithFlowNoData
import com.soldelor.celebchamp.model.coupon.CouponBanner
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.UserGoods
import com.soldelor.celebchamp.model.misc.UserGoodsDetail
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.rv.ConfigAdRv
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.net.S3Network
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

// The success callbacks passed below are intentionally empty; results are delivered through the returned Flow.
class ShopRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ShopRepository {
    /**
     * Delegates to requestInAppGoods with type "basic", so the platform and the fixed third
     * argument come from that shared method.
     */
    @WorkerThread
    override fun requestBasicInAppGoods(
        onError: (Throwable) -> Unit
    ): Flow<List<InappGoods>> = requestInAppGoods("basic", onError)

    /**
     * Uses the NoData helper, so the Flow carries Unit instead of a parsed body, and callers learn
     * only that the delete finished.
     */
    @WorkerThread
    override fun requestClearUserGoods(
        id: String,
        onError: (Throwable) -> Unit
    ): Flow<Unit> = exResponseProcessWithFlowNoData(
        { CNet.svc.deleteUserGoods(id) },
        {},
        onError
    )

    @WorkerThread
    override fun requestCouponBanner(
        onError: (Throwable) -> Unit
    ): Flow<CouponBanner> = exResponseProcessWithFlow(
        { CNet.svc.getCouponBanner() },
        {},
        onError
    )

    /**
     * Serves both the basic and the limited listings. Only type varies between them, while the
     * platform string "ANDROID" and the argument 30 are fixed here for every caller.
     */
    @WorkerThread
    override fun requestInAppGoods(
        type: String,
        onError: (Throwable) -> Unit
    ): Flow<List<InappGoods>> = exResponseProcessWithFlow(
        { CNet.svc.getInappGoods("ANDROID", type, 30) },
        {},
        onError
    )

    /**
     * Delegates to requestInAppGoods with type "limited", otherwise the same as the basic listing.
     */
    @WorkerThread
    override fun requestLimitedInAppGoods(
        onError: (Throwable) -> Unit
    ): Flow<List<InappGoods>> = requestInAppGoods("limited", onError)

    @WorkerThread
    override fun requestReceiveBonusRose(
        id: String,
        onError: (Throwable) -> Unit
    ): Flow<InappGoods.Reward> = exResponseProcessWithFlow(
        { CNet.svc.postReceiveBonusRose(id) },
        {},
        onError
    )

    @WorkerThread
    override fun requestUserGoodsDetail(
        id: String,
        onError: (Throwable) -> Unit
    ): Flow<UserGoodsDetail> = exResponseProcessWithFlow(
        { CNet.svc.getUserGoods(id) },
        {},
        onError
    )

    /**
     * The query value "limited" is fixed, so callers cannot request any other list type through
     * this method.
     */
    @WorkerThread
    override fun requestUserGoodsList(
        onError: (Throwable) -> Unit
    ): Flow<List<UserGoods>> = exResponseProcessWithFlow(
        { CNet.svc.getUserGoodList("limited") },
        {},
        onError
    )

    @WorkerThread
    override fun requestUserRoseAmount(
        onError: (Throwable) -> Unit
    ): Flow<RoseAmount> = exResponseProcessWithFlow(
        { CNet.svc.getUserRoseAmount() },
        {},
        onError
    )

    /**
     * Reads the RV unit list from the config host (cached copy on 304), as RvMgr does.
     */
    @WorkerThread
    override fun requestConfigAdRv(
        onError: (Throwable) -> Unit
    ): Flow<ConfigAdRv?> = exAdRvConfigsResponseProcessWithFlow(
        {
            // The stored ETag is sent as the if-none-match header. It falls back to "" both when
            // nothing is stored and when getString yields null. replaceFirst drops only the first
            // slash, so "/ad/rv.json" becomes "ad/rv.json", and a path with no slash passes
            // unchanged.
            S3Network.svc.getAdRvConfig(
                mapOf(S3Network.HEADER_APP_CONFIG_IN_NONE_MATCH to (SPMgr.getString(SPMgr.SP_AD_RV_CONFIG_ETAG, "") ?: "")),
                ConfigMgr.config.adRvConfigUrl.replaceFirst("/", "")
            )
        },
        {},
        onError
    ).map { ConfigAdRv(it.isNotEmpty()) }
}
