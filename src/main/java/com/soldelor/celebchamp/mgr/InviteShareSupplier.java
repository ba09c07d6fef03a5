/*
 * Stateless Kotlin no-argument callback that returns whatever ShareMgr.noopInviteShare returns;
 * the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class InviteShareSupplier implements Function0 {
    public InviteShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.noopInviteShare();
    }

    public InviteShareSupplier(int i) {
    }
}
