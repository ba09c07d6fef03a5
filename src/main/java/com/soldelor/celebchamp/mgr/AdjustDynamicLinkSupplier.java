/*
 * Adapts LinkMgr$createAdjustDynamicLink$1.emptyResult to a Kotlin no-argument callback and
 * returns that call's result; neither constructor stores anything.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class AdjustDynamicLinkSupplier implements Function0 {
    public AdjustDynamicLinkSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LinkMgr$createAdjustDynamicLink$1.emptyResult();
    }

    public AdjustDynamicLinkSupplier(int i) {
    }
}
