/*
 * Kotlin one-argument callback that casts its argument to Throwable and returns the result of
 * RvMgr$validateRV$2.ignoreThrowable; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function1;

public final class RvValidateErrorHandler implements Function1 {
    public RvValidateErrorHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RvMgr$validateRV$2.ignoreThrowable((Throwable) obj);
    }

    public RvValidateErrorHandler(int i) {
    }
}
