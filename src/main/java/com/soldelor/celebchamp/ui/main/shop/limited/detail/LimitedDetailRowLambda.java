/*
 * Adapts ComposableSingletons$LimitedDetailScreenKt.cancelButtonText to a three-argument Function3
 * for row content. invoke casts its arguments to RowScope, Composer and Integer before delegating.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LimitedDetailRowLambda implements Function3 {
    public LimitedDetailRowLambda() {}

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$LimitedDetailScreenKt.cancelButtonText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }

    public LimitedDetailRowLambda(int i) {}
}
