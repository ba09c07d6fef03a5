/*
 * Kotlin one-argument callback that casts its argument to Throwable and returns the result of
 * RvMgr$requestRecentRewardWithTimeout$2.ignoreThrowable; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function1;

public final class RvRecentRewardErrorHandler implements Function1 {
    public RvRecentRewardErrorHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RvMgr$requestRecentRewardWithTimeout$2.ignoreThrowable((Throwable) obj);
    }

    public RvRecentRewardErrorHandler(int i) {
    }
}
