/*
 * Kotlin one-argument function that casts its argument to Throwable and returns
 * MainViewModel.ignoreError's result; a non-Throwable argument throws ClassCastException.
 */
package com.soldelor.celebchamp.ui.main;

import kotlin.jvm.functions.Function1;

public final class MainViewModelErrorHandler implements Function1 {
    public MainViewModelErrorHandler() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MainViewModel.ignoreError((Throwable) obj);
    }

    public MainViewModelErrorHandler(int i) {}
}
