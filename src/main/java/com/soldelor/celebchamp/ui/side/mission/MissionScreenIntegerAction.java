/*
 * Adapts MissionScreenKt.missionItemKey to Kotlin's Function1 and returns its result.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function1;

public final class MissionScreenIntegerAction implements Function1 {
    public MissionScreenIntegerAction() {
    }

    public MissionScreenIntegerAction(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Integer, so any other type fails with ClassCastException.
        return MissionScreenKt.missionItemKey((Integer) obj);
    }
}
