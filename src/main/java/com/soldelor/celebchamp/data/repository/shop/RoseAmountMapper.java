/*
 * Exposes ShopRepositoryImpl.mapRoseAmount as a Kotlin Function1. It casts the incoming object to
 * RoseAmount and returns the mapped value.
 */
package com.soldelor.celebchamp.data.repository.shop;

import com.soldelor.celebchamp.model.my.RoseAmount;

import kotlin.jvm.functions.Function1;

public final class RoseAmountMapper implements Function1 {
    public RoseAmountMapper() {}

    @Override
    public final Object invoke(Object o) {
        return ShopRepositoryImpl.mapRoseAmount((RoseAmount) o);
    }

    public RoseAmountMapper(int i) {}
}
