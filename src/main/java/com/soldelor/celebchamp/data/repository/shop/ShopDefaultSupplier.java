/*
 * Wraps ShopRepositoryImpl.supplyShopDefault as a no-argument Function0, returning whatever that
 * static call produces on each invoke.
 */
package com.soldelor.celebchamp.data.repository.shop;

import kotlin.jvm.functions.Function0;

public final class ShopDefaultSupplier implements Function0 {
    public ShopDefaultSupplier() {}

    @Override
    public final Object invoke() {
        return ShopRepositoryImpl.supplyShopDefault();
    }

    public ShopDefaultSupplier(int i) {}
}
