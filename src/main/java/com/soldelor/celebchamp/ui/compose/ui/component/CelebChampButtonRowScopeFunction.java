/*
 * Function3 for row-scoped content: invoke casts its arguments to RowScope, Composer and Integer
 * change flags and runs ComposableSingletons$CelebChampButtonKt.textButtonContent with them.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class CelebChampButtonRowScopeFunction implements Function3 {
    public CelebChampButtonRowScopeFunction() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object composer, Object changed) {
        // The RowScope comes first, matching the target's receiver-first parameter order.
        return ComposableSingletons$CelebChampButtonKt.textButtonContent((RowScope) obj, (Composer) composer, (Integer) changed);
    }

    public CelebChampButtonRowScopeFunction(int ignored) {
    }
}
