/*
 * Stateless Function1 that casts its argument to Throwable and returns whatever
 * MainShopViewModel.ignoreUserGoodsListError returns for it.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function1;

public final class UserGoodsListErrorHandler implements Function1 {
    public UserGoodsListErrorHandler() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopViewModel.ignoreUserGoodsListError((Throwable) p0);
    }

    public UserGoodsListErrorHandler(int i) {}
}
