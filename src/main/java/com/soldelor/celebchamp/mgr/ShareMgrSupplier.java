/*
 * Stateless Kotlin no-argument callback that returns whatever ShareMgr.noopChartDetailShare
 * returns; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class ShareMgrSupplier implements Function0 {
    public ShareMgrSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.noopChartDetailShare();
    }

    public ShareMgrSupplier(int i) {
    }
}
