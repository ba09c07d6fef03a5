/*
 * Function0 adapter that calls ComposableSingletons$SetInviteScreenKt.emptyCallback14() on each
 * invoke and returns that result, so the method can serve as a callback value.
 */
package com.soldelor.celebchamp.ui.login.invite;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ComposableSingletonsSupplierG implements Function0 {
    public ComposableSingletonsSupplierG() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$SetInviteScreenKt.emptyCallback14();
    }

    public ComposableSingletonsSupplierG(int i) {
    }
}
