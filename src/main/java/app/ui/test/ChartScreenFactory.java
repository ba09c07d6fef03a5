/*
 * Supplies, on each invoke, the result of TestMainChartScreenKt.onGuideClick as a Kotlin
 * no-argument function.
 */
package app.ui.test;

import com.soldelor.celebchamp.ui.compose.ui.test.composables.TestMainChartScreenKt;

import kotlin.jvm.functions.Function0;

public final class ChartScreenFactory implements Function0 {
    @Override
    public final Object invoke() {
        return TestMainChartScreenKt.onGuideClick();
    }
}
