/*
 * Stateless Kotlin no-argument callback that returns whatever ShareMgr.noopEventShare returns; the
 * int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class EventShareSupplier implements Function0 {
    public EventShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.noopEventShare();
    }

    public EventShareSupplier(int i) {
    }
}
