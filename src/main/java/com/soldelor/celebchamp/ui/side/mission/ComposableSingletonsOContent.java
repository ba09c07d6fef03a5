/*
 * Adapts ComposableSingletons$MissionScreenKt.backIconContent to Kotlin's Function2. invoke casts
 * its two arguments to Composer and Integer, forwards them in that order and returns the
 * delegate's result.
 */
package com.soldelor.celebchamp.ui.side.mission;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsOContent implements Function2 {
    public ComposableSingletonsOContent() {
    }

    /**
     * The int argument is discarded, so both constructors build the same stateless object.
     */
    public ComposableSingletonsOContent(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        return ComposableSingletons$MissionScreenKt.backIconContent(composer, num);
    }
}
