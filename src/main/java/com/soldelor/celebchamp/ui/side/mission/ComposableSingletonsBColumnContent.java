/*
 * Adapts ComposableSingletons$MissionScreenKt.popupFirstContent to Kotlin's Function3, so it can
 * be passed where a three-argument content lambda is expected. invoke casts its arguments in order
 * to ColumnScope, Composer and Integer.
 */
package com.soldelor.celebchamp.ui.side.mission;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsBColumnContent implements Function3 {
    public ComposableSingletonsBColumnContent() {
    }

    public ComposableSingletonsBColumnContent(int i) {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        Integer num = (Integer) obj3;
        // An argument of the wrong type, or in the wrong position, fails with ClassCastException
        // before the delegate runs.
        return ComposableSingletons$MissionScreenKt.popupFirstContent(columnScope, composer, num);
    }
}
