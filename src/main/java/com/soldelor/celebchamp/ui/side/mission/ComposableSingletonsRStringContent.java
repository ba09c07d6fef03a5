/*
 * Adapts ComposableSingletons$MissionScreenKt.badgeContent to Kotlin's Function3. invoke casts its
 * arguments in order to String, Composer and Integer, forwards them and returns the delegate's
 * result.
 */
package com.soldelor.celebchamp.ui.side.mission;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsRStringContent implements Function3 {
    public ComposableSingletonsRStringContent() {
    }

    public ComposableSingletonsRStringContent(int i) {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        Composer composer = (Composer) obj2;
        Integer num = (Integer) obj3;
        // The String comes first, ahead of the Composer, matching the delegate's parameter order.
        return ComposableSingletons$MissionScreenKt.badgeContent(str, composer, num);
    }
}
