/*
 * Kotlin one-argument callback that casts its argument to Throwable and returns the result of
 * ShareMgr$shareFanRankingCertificate$1$1.onImageUploadError; the int constructor ignores its
 * value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function1;

public final class FanRankingShareErrorHandler implements Function1 {
    public FanRankingShareErrorHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ShareMgr$shareFanRankingCertificate$1$1.onImageUploadError((Throwable) obj);
    }

    public FanRankingShareErrorHandler(int i) {
    }
}
