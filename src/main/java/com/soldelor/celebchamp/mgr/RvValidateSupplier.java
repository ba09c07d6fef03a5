/*
 * Stateless Kotlin no-argument callback that returns the result of
 * RvMgr$validateRV$2.ignoreSuccess; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class RvValidateSupplier implements Function0 {
    public RvValidateSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RvMgr$validateRV$2.ignoreSuccess();
    }

    public RvValidateSupplier(int i) {
    }
}
