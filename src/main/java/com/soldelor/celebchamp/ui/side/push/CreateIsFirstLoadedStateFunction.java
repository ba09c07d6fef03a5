/*
 * Wraps PushSettingViewModel.createIsFirstLoadedState as a no-argument Kotlin function; each
 * invoke calls it anew, and the int constructor ignores its argument.
 */
package com.soldelor.celebchamp.ui.side.push;

import kotlin.jvm.functions.Function0;

public final class CreateIsFirstLoadedStateFunction implements Function0 {
    public CreateIsFirstLoadedStateFunction() {
    }

    public CreateIsFirstLoadedStateFunction(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PushSettingViewModel.createIsFirstLoadedState();
    }
}
