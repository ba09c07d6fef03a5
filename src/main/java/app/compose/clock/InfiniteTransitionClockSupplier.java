/*
 * Provides InfiniteTransitionClock.a as a Function0 so callers can defer the call. Each invoke
 * makes one fresh call and stores nothing.
 */
package app.compose.clock;

import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock;

import kotlin.jvm.functions.Function0;

public final class InfiniteTransitionClockSupplier implements Function0 {
    public InfiniteTransitionClockSupplier() {
    }

    @Override
    public final Object invoke() {
        return InfiniteTransitionClock.a();
    }

    public InfiniteTransitionClockSupplier(int i) {
    }
}
