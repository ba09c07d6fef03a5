/*
 * Adapts MissionViewModel.ignoreUserMissionResultError to Kotlin's Function1, returning its
 * result.
 */
package com.soldelor.celebchamp.ui.side.mission;

import kotlin.jvm.functions.Function1;

public final class MissionViewModelErrorMapper implements Function1 {
    public MissionViewModelErrorMapper() {
    }

    public MissionViewModelErrorMapper(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a Throwable fails with ClassCastException.
        Throwable th = (Throwable) obj;
        return MissionViewModel.ignoreUserMissionResultError(th);
    }
}
