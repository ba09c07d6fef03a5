/*
 * Stateless Kotlin no-argument callback that returns whatever ShareMgr.noopMissionTestShare
 * returns; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class MissionTestShareSupplier implements Function0 {
    public MissionTestShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.noopMissionTestShare();
    }

    public MissionTestShareSupplier(int i) {
    }
}
