/*
 * Adapts a Boolean callback to Kotlin's Function1 by casting the argument and passing it to the
 * detail screen's checked-change handler.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail;

import kotlin.jvm.functions.Function1;

public final class LimitedDetailBooleanLambdaI implements Function1 {
    public LimitedDetailBooleanLambdaI() {}

    public LimitedDetailBooleanLambdaI(int i) {}

    @Override
    public final Object invoke(Object checked) {
        return ComposableSingletons$LimitedDetailScreenKt.onCheckedChange((Boolean) checked);
    }
}
