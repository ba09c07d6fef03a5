/*
 * Forwards a Kotlin Function1 call to MissionScreenKt$MissionRoute$2$1$1$2.onOfferwallResult and
 * returns its result.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function1;

public final class MissionRouteBooleanAction implements Function1 {
    public MissionRouteBooleanAction() {
    }

    public MissionRouteBooleanAction(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails with ClassCastException before the delegate runs.
        Boolean bool = (Boolean) obj;
        return MissionScreenKt$MissionRoute$2$1$1$2.onOfferwallResult(bool);
    }
}
