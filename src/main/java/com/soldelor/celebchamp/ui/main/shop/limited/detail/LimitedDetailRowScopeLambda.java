/*
 * Exposes the detail screen's row content as a Function3. The RowScope, Composer and Integer
 * arguments arrive as Object, are cast in that order and are passed straight through.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LimitedDetailRowScopeLambda implements Function3 {
    public LimitedDetailRowScopeLambda() {}

    public LimitedDetailRowScopeLambda(int i) {}

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        return ComposableSingletons$LimitedDetailScreenKt.rowContent((RowScope) rowScope, (Composer) composer, (Integer) changed);
    }
}
