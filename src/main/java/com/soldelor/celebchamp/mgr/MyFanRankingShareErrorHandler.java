/*
 * Kotlin one-argument callback that casts its argument to Throwable and returns the result of
 * ShareMgr$shareMyFanRankingCertificate$1$1.onImageUploadError; the int constructor ignores its
 * value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function1;

public final class MyFanRankingShareErrorHandler implements Function1 {
    public MyFanRankingShareErrorHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ShareMgr$shareMyFanRankingCertificate$1$1.onImageUploadError((Throwable) obj);
    }

    public MyFanRankingShareErrorHandler(int i) {
    }
}
