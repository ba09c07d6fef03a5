/*
 * Wraps MissionScreenKt.noOpUnitActionB as a no-argument Kotlin Function0; the int constructor
 * argument is discarded.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function0;

public final class MissionScreenTPlainThunk implements Function0 {
    public MissionScreenTPlainThunk() {
    }

    public MissionScreenTPlainThunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MissionScreenKt.noOpUnitActionB();
    }
}
