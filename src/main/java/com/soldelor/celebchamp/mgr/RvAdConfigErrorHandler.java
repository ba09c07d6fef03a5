/*
 * Kotlin one-argument callback that casts its argument to Throwable and returns the result of
 * RvMgr$requestAdRvConfig$2.ignoreThrowable; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function1;

public final class RvAdConfigErrorHandler implements Function1 {
    public RvAdConfigErrorHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RvMgr$requestAdRvConfig$2.ignoreThrowable((Throwable) obj);
    }

    public RvAdConfigErrorHandler(int i) {
    }
}
