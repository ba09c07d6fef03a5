/*
 * Stateless Function1 that casts its single argument to Boolean and returns whatever
 * MainShopComposeFragment.ignoreAdiscopeResult returns for it.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function1;

public final class AdiscopeResultHandler implements Function1 {
    public AdiscopeResultHandler() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopComposeFragment.ignoreAdiscopeResult((Boolean) p0);
    }

    public AdiscopeResultHandler(int i) {}
}
