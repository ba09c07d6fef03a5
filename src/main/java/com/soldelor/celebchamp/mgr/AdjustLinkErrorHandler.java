/*
 * Kotlin one-argument callback that casts its argument to Throwable and returns the result of
 * LinkMgr$createAdjustDynamicLink$1.logThrowable for it; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function1;

public final class AdjustLinkErrorHandler implements Function1 {
    public AdjustLinkErrorHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LinkMgr$createAdjustDynamicLink$1.logThrowable((Throwable) obj);
    }

    public AdjustLinkErrorHandler(int i) {
    }
}
