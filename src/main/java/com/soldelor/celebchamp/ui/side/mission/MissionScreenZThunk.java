/*
 * Wraps MissionScreenKt.noOpUnitActionD as a no-argument Kotlin Function0; the int constructor
 * argument is discarded.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function0;

public final class MissionScreenZThunk implements Function0 {
    public MissionScreenZThunk() {
    }

    public MissionScreenZThunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MissionScreenKt.noOpUnitActionD();
    }
}
