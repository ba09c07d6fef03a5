/*
 * Function3 for content shown inside an animated-visibility block: it casts an
 * AnimatedVisibilityScope, the Composer and Integer change flags and runs
 * ComposableSingletons$CelebChampProgressKt.progressOverlay.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class CelebChampProgressAnimatedVisibilityFunction implements Function3 {
    public CelebChampProgressAnimatedVisibilityFunction() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object composer, Object changed) {
        // The scope comes first, matching the target's receiver-first parameter order; wrong types
        // throw ClassCastException.
        return ComposableSingletons$CelebChampProgressKt.progressOverlay((AnimatedVisibilityScope) obj, (Composer) composer, (Integer) changed);
    }

    public CelebChampProgressAnimatedVisibilityFunction(int ignored) {
    }
}
