/*
 * Wraps ComposableSingletons$SetInviteScreenKt.previewContent in a Kotlin Function2 object so that
 * the static composable can be passed around as a lambda value.
 */
package com.soldelor.celebchamp.ui.login.invite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletonsComposerLambdaH implements Function2 {
    public ComposableSingletonsComposerLambdaH() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both arguments arrive untyped, so a non-Composer or non-Integer argument fails here with
        // ClassCastException.
        return ComposableSingletons$SetInviteScreenKt.previewContent((Composer) composer, (Integer) changed);
    }

    public ComposableSingletonsComposerLambdaH(int i) {
    }
}
