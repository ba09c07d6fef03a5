package com.soldelor.celebchamp.domain.repository.shop;

import androidx.annotation.WorkerThread;

import com.soldelor.celebchamp.model.coupon.CouponBanner;
import com.soldelor.celebchamp.model.misc.InappGoods;
import com.soldelor.celebchamp.model.misc.UserGoods;
import com.soldelor.celebchamp.model.misc.UserGoodsDetail;
import com.soldelor.celebchamp.model.my.RoseAmount;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Goods, rose balance and coupon requests. Each call returns a Flow and takes its own onError
 * callback.
 */
public interface ShopRepository {
    @WorkerThread
    @NotNull
    Flow<List<InappGoods>> requestBasicInAppGoods(@NotNull Function1<? super Throwable, Unit> onError);

    @WorkerThread
    @NotNull
    Flow<List<InappGoods>> requestLimitedInAppGoods(@NotNull Function1<? super Throwable, Unit> onError);

    /**
     * Unlike the basic and limited variants, this call is scoped to one celeb through celebId.
     */
    @WorkerThread
    @NotNull
    Flow<List<InappGoods>> requestInAppGoods(@NotNull String celebId, @NotNull Function1<? super Throwable, Unit> onError);

    @WorkerThread
    @NotNull
    Flow<List<UserGoods>> requestUserGoodsList(@NotNull Function1<? super Throwable, Unit> onError);

    @WorkerThread
    @NotNull
    Flow<UserGoodsDetail> requestUserGoodsDetail(
        @NotNull String userGoodsId,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<RoseAmount> requestUserRoseAmount(@NotNull Function1<? super Throwable, Unit> onError);

    /**
     * Acts on the user goods identified by userGoodsId and emits the granted Reward.
     */
    @WorkerThread
    @NotNull
    Flow<InappGoods.Reward> requestReceiveBonusRose(
        @NotNull String userGoodsId,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    /**
     * Emits Unit because the call has no payload. Only completion or onError matters.
     */
    @WorkerThread
    @NotNull
    Flow<Unit> requestClearUserGoods(
        @NotNull String userGoodsId,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<CouponBanner> requestCouponBanner(@NotNull Function1<? super Throwable, Unit> onError);
}
