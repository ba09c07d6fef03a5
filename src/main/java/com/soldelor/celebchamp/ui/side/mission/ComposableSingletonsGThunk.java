/*
 * Wraps ComposableSingletons$MissionScreenKt.ignoreFifthClick as a no-argument Kotlin Function0,
 * returning its result; the int constructor argument is discarded.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsGThunk implements Function0 {
    public ComposableSingletonsGThunk() {
    }

    public ComposableSingletonsGThunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$MissionScreenKt.ignoreFifthClick();
    }
}
