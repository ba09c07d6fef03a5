/*
 * Stateless Kotlin no-argument callback that returns the result of SPMgr.getAppSharedPrefs; the
 * int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class SharedPrefsSupplier implements Function0 {
    public SharedPrefsSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SPMgr.getAppSharedPrefs();
    }

    public SharedPrefsSupplier(int i) {
    }
}
