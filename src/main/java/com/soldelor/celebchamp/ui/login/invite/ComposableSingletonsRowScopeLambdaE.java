/*
 * Wraps ComposableSingletons$SetInviteScreenKt.confirmButtonContent as a Function3 content lambda.
 * The RowScope receiver comes first, followed by the Composer and the Integer change flags.
 */
package com.soldelor.celebchamp.ui.login.invite;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ComposableSingletonsRowScopeLambdaE implements Function3 {
    public ComposableSingletonsRowScopeLambdaE() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // Each cast is checked only at runtime, so an argument of the wrong type throws
        // ClassCastException.
        return ComposableSingletons$SetInviteScreenKt.confirmButtonContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
    }

    public ComposableSingletonsRowScopeLambdaE(int i) {
    }
}
