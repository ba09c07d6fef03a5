/*
 * Passes a Boolean to ChartVoteDlg.onConfirmResult through Kotlin's Function1 and returns whatever
 * that static method gives back.
 */
package com.soldelor.celebchamp.ui.main.chart.dlg;

import kotlin.jvm.functions.Function1;

public final class ChartVoteDlgBooleanFunction implements Function1 {
    public ChartVoteDlgBooleanFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ChartVoteDlg.onConfirmResult((Boolean) obj);
    }

    public ChartVoteDlgBooleanFunction(int i) {
    }
}
