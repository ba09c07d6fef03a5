/*
 * Stateless Kotlin no-argument callback that returns whatever ShareMgr.noopVoteShare returns; the
 * int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class VoteShareSupplier implements Function0 {
    public VoteShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.noopVoteShare();
    }

    public VoteShareSupplier(int i) {
    }
}
