/*
 * Wraps ComposableSingletons$MissionScreenKt.ignoreResultTypeClick as a Kotlin Function1 whose
 * invoke casts the argument and returns the delegate's result.
 */
package com.soldelor.celebchamp.ui.side.mission;

import com.soldelor.celebchamp.model.mission.UserMissionResult;

import kotlin.jvm.functions.Function1;

public final class ComposableResultTypeAction implements Function1 {
    public ComposableResultTypeAction() {
    }

    /**
     * The int argument is discarded, so both constructors build the same stateless object.
     */
    public ComposableResultTypeAction(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException if the argument is not a
        // UserMissionResult.ResultType.
        UserMissionResult.ResultType resultType = (UserMissionResult.ResultType) obj;
        return ComposableSingletons$MissionScreenKt.ignoreResultTypeClick(resultType);
    }
}
