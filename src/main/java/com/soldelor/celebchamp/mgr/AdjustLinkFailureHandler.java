/*
 * Kotlin one-argument callback that casts its argument to AdjustError and returns the result of
 * LinkMgr$createAdjustDynamicLink$1.logAdjustError.
 */
package com.soldelor.celebchamp.mgr;

import com.soldelor.celebchamp.model.adjust.AdjustError;

import kotlin.jvm.functions.Function1;

public final class AdjustLinkFailureHandler implements Function1 {
    public AdjustLinkFailureHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument other than an AdjustError or null throws ClassCastException here, before
        // the log call runs.
        return LinkMgr$createAdjustDynamicLink$1.logAdjustError((AdjustError) obj);
    }

    public AdjustLinkFailureHandler(int i) {
    }
}
