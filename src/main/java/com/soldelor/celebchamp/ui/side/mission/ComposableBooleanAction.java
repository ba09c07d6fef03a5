/*
 * Forwards a Kotlin Function1 call to ComposableSingletons$MissionScreenKt.ignoreBooleanChange and
 * returns its result.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function1;

public final class ComposableBooleanAction implements Function1 {
    public ComposableBooleanAction() {
    }

    public ComposableBooleanAction(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails with ClassCastException before the delegate runs.
        Boolean bool = (Boolean) obj;
        return ComposableSingletons$MissionScreenKt.ignoreBooleanChange(bool);
    }
}
