/*
 * Adapts ShopRepositoryImpl.transformShopList to Function1. The argument is cast only to a raw
 * List, so its element types are not checked here.
 */
package com.soldelor.celebchamp.data.repository.shop;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShopListTransform implements Function1 {
    public ShopListTransform() {}

    @Override
    public final Object invoke(Object o) {
        return ShopRepositoryImpl.transformShopList((List) o);
    }

    public ShopListTransform(int i) {}
}
