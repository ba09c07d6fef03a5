/*
 * Wraps HomeViewModel.discardShareError$lambda$1 as a Kotlin Function1; the argument must be a
 * Throwable, or the cast fails.
 */
package com.soldelor.celebchamp.ui.main.home;

import kotlin.jvm.functions.Function1;

public final class HomeViewModelErrorFunction implements Function1 {
    public HomeViewModelErrorFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeViewModel.discardShareError$lambda$1((Throwable) obj);
    }

    public HomeViewModelErrorFunction(int i) {
    }
}
