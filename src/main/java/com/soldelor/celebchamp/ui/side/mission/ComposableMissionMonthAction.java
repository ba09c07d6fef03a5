/*
 * Wraps ComposableSingletons$MissionScreenKt.onMonthSelect as a Kotlin Function1 whose invoke
 * casts the argument and returns the delegate's result.
 */
package com.soldelor.celebchamp.ui.side.mission;

import com.soldelor.celebchamp.model.mission.MissionMonth;

import kotlin.jvm.functions.Function1;

public final class ComposableMissionMonthAction implements Function1 {
    public ComposableMissionMonthAction() {
    }

    /**
     * The int argument is discarded, so both constructors build the same stateless object.
     */
    public ComposableMissionMonthAction(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException if the argument is not a MissionMonth.
        MissionMonth missionMonth = (MissionMonth) obj;
        return ComposableSingletons$MissionScreenKt.onMonthSelect(missionMonth);
    }
}
