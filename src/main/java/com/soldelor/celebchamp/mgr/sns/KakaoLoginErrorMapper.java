/*
 * Adapts KakaoLoginCtl.onLogoutDone to a Kotlin one-argument function: invoke casts its argument
 * to Throwable and returns that call's result, and the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr.sns;

import kotlin.jvm.functions.Function1;

public final class KakaoLoginErrorMapper implements Function1 {
    public KakaoLoginErrorMapper() {
    }

    public KakaoLoginErrorMapper(int i) {
    }

    @Override
    public final Object invoke(Object throwable) {
        return KakaoLoginCtl.onLogoutDone((Throwable) throwable);
    }
}
