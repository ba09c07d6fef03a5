/*
 * Wraps MissionScreenKt.noOpUnitActionE as a no-argument Kotlin Function0; the int constructor
 * argument is discarded.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function0;

public final class MissionScreenE0Thunk implements Function0 {
    public MissionScreenE0Thunk() {
    }

    public MissionScreenE0Thunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MissionScreenKt.noOpUnitActionE();
    }
}
