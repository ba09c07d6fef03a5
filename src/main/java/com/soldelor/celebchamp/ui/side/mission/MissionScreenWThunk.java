/*
 * Wraps MissionScreenKt.noOpUnitActionC as a no-argument Kotlin Function0; the int constructor
 * argument is discarded.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function0;

public final class MissionScreenWThunk implements Function0 {
    public MissionScreenWThunk() {
    }

    public MissionScreenWThunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MissionScreenKt.noOpUnitActionC();
    }
}
