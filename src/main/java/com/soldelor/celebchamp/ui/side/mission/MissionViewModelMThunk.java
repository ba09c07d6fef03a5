/*
 * Wraps MissionViewModel.createIsFirstLoadedState as a no-argument Kotlin Function0, returning the
 * state it creates; the int constructor argument is discarded.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function0;

public final class MissionViewModelMThunk implements Function0 {
    public MissionViewModelMThunk() {
    }

    public MissionViewModelMThunk(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MissionViewModel.createIsFirstLoadedState();
    }
}
