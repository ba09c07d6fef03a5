/*
 * Wraps ComposableSingletons$MissionScreenKt.ignoreSeventhClick as a no-argument Kotlin Function0,
 * returning its result; the int constructor argument is discarded.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsLThunk implements Function0 {
    public ComposableSingletonsLThunk() {
    }

    public ComposableSingletonsLThunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$MissionScreenKt.ignoreSeventhClick();
    }
}
