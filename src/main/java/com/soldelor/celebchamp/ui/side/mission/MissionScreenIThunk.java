/*
 * Wraps MissionScreenKt.noOpUnitActionA as a no-argument Kotlin Function0; the int constructor
 * argument is discarded.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function0;

public final class MissionScreenIThunk implements Function0 {
    public MissionScreenIThunk() {
    }

    public MissionScreenIThunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MissionScreenKt.noOpUnitActionA();
    }
}
