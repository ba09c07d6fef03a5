/*
 * Adapts ShopRepositoryImpl.convertShopList to Function1. Invoke casts its argument to a raw List
 * and returns the converted result.
 */
package com.soldelor.celebchamp.data.repository.shop;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShopListConverter implements Function1 {
    public ShopListConverter() {}

    @Override
    public final Object invoke(Object o) {
        return ShopRepositoryImpl.convertShopList((List) o);
    }

    public ShopListConverter(int i) {}
}
