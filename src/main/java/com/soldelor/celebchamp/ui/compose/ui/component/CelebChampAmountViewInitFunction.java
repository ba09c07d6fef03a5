/*
 * Function0 whose invoke returns the result of CelebChampAmountViewKt.newFloatState on each call,
 * with nothing cached in this class.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import kotlin.jvm.functions.Function0;

public final class CelebChampAmountViewInitFunction implements Function0 {
    public CelebChampAmountViewInitFunction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CelebChampAmountViewKt.newFloatState();
    }

    public CelebChampAmountViewInitFunction(int ignored) {
    }
}
