/*
 * Wraps ComposableSingletons$MissionScreenKt.ignoreFourthClick as a no-argument Kotlin Function0,
 * returning its result; the int constructor argument is discarded.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsFThunk implements Function0 {
    public ComposableSingletonsFThunk() {
    }

    public ComposableSingletonsFThunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$MissionScreenKt.ignoreFourthClick();
    }
}
