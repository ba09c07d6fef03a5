/*
 * Exposes the static PreviewAnimationClock.a as a no-argument Function0. Each invoke calls it
 * afresh, and nothing is cached between calls.
 */
package app.compose.animation;

import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import kotlin.jvm.functions.Function0;

public final class PreviewAnimationClockFactory implements Function0 {
    public PreviewAnimationClockFactory() {
    }

    @Override
    public final Object invoke() {
        return PreviewAnimationClock.a();
    }

    public PreviewAnimationClockFactory(int i) {
    }
}
