/*
 * Adapts ShopRepositoryImpl.mapUserGoodsDetail to Kotlin's Function1 so it can be passed as a
 * lambda. Invoke casts its argument to UserGoodsDetail first.
 */
package com.soldelor.celebchamp.data.repository.shop;

import com.soldelor.celebchamp.model.misc.UserGoodsDetail;

import kotlin.jvm.functions.Function1;

public final class UserGoodsDetailMapper implements Function1 {
    public UserGoodsDetailMapper() {}

    @Override
    public final Object invoke(Object o) {
        return ShopRepositoryImpl.mapUserGoodsDetail((UserGoodsDetail) o);
    }

    public UserGoodsDetailMapper(int i) {}
}
