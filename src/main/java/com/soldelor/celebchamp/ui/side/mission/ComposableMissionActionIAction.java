/*
 * Wraps ComposableSingletons$MissionScreenKt.onMissionActionClick as a Kotlin Function1 whose
 * invoke casts the argument and returns the delegate's result.
 */
package com.soldelor.celebchamp.ui.side.mission;

import com.soldelor.celebchamp.model.mission.UserMission;

import kotlin.jvm.functions.Function1;

public final class ComposableMissionActionIAction implements Function1 {
    public ComposableMissionActionIAction() {
    }

    /**
     * The int argument is discarded, so both constructors build the same stateless object.
     */
    public ComposableMissionActionIAction(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException if the argument is not a
        // UserMission.MissionAction.
        UserMission.MissionAction missionAction = (UserMission.MissionAction) obj;
        return ComposableSingletons$MissionScreenKt.onMissionActionClick(missionAction);
    }
}
