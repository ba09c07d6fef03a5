/*
 * Stateless Function1 that casts its argument to Boolean and returns whatever
 * MainShopComposeFragment.ignoreTapjoyResult returns for it.
 */
package com.soldelor.celebchamp.ui.main.shop;

import kotlin.jvm.functions.Function1;

public final class TapjoyResultHandler implements Function1 {
    public TapjoyResultHandler() {}

    @Override
    public final Object invoke(Object p0) {
        return MainShopComposeFragment.ignoreTapjoyResult((Boolean) p0);
    }

    public TapjoyResultHandler(int i) {}
}
