/*
 * Captures a play time, an infinite-transition animation state and a start and end time. When
 * invoked, it forwards all four to Utils_androidKt.c, so that computation waits until a caller
 * asks for it.
 */
package app.compose.clock;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt;

import kotlin.jvm.functions.Function0;

public final class TransitionClockSupplier implements Function0 {
    public final long endTime;
    public final long playTime;
    public final long startTime;
    public final InfiniteTransition.TransitionAnimationState transitionState;

    /**
     * The values are stored as given, with no check that startTime precedes endTime. Invoke passes
     * them to c in this same order.
     */
    public TransitionClockSupplier(long playTime, InfiniteTransition.TransitionAnimationState transitionAnimationState, long startTime, long endTime) {
        this.playTime = playTime;
        this.transitionState = transitionAnimationState;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke() {
        return Utils_androidKt.c(this.playTime, this.transitionState, this.startTime, this.endTime);
    }
}
