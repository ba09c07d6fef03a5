/*
 * Stateless Function1 that casts its argument to Boolean and returns
 * MainShopComposeFragment.ignoreFyberResult for it.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function1;

public final class FyberResultHandler implements Function1 {
    public FyberResultHandler() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopComposeFragment.ignoreFyberResult((Boolean) p0);
    }

    public FyberResultHandler(int i) {}
}
