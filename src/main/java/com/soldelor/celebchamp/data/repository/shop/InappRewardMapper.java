/*
 * Adapts ShopRepositoryImpl.mapInappReward to Function1. Invoke casts its argument to
 * InappGoods.Reward, so any other type throws ClassCastException.
 */
package com.soldelor.celebchamp.data.repository.shop;

import com.soldelor.celebchamp.model.misc.InappGoods;

import kotlin.jvm.functions.Function1;

public final class InappRewardMapper implements Function1 {
    public InappRewardMapper() {}

    @Override
    public final Object invoke(Object o) {
        return ShopRepositoryImpl.mapInappReward((InappGoods.Reward) o);
    }

    public InappRewardMapper(int i) {}
}
