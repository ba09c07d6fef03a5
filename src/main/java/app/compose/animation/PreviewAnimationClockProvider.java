/*
 * Binds the static PreviewAnimationClock.e to a no-argument Function0 whose invoke returns its
 * result directly. Both constructors yield equivalent stateless objects.
 */
package app.compose.animation;

import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import kotlin.jvm.functions.Function0;

public final class PreviewAnimationClockProvider implements Function0 {
    public PreviewAnimationClockProvider() {
    }

    @Override
    public final Object invoke() {
        return PreviewAnimationClock.e();
    }

    public PreviewAnimationClockProvider(int i) {
    }
}
