/*
 * Adapts UserRepositoryImpl.mapInappReward to Function1, casting its argument to
 * InappGoods.Reward. This is not the shop repository's method of the same name.
 */
package com.soldelor.celebchamp.data.repository.user;

import com.soldelor.celebchamp.model.misc.InappGoods;

import kotlin.jvm.functions.Function1;

public final class InappRewardUserMapper implements Function1 {
    public InappRewardUserMapper() {}

    @Override
    public final Object invoke(Object o) {
        return UserRepositoryImpl.mapInappReward((InappGoods.Reward) o);
    }

    public InappRewardUserMapper(int i) {}
}
