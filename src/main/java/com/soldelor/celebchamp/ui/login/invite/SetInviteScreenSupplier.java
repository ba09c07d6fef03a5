/*
 * Function0 adapter whose invoke returns SetInviteScreenKt.emptyUnitPreviewAction(), so that
 * static method can be passed where a no-argument callback is expected.
 */
package com.soldelor.celebchamp.ui.login.invite;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SetInviteScreenSupplier implements Function0 {
    public SetInviteScreenSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SetInviteScreenKt.emptyUnitPreviewAction();
    }

    public SetInviteScreenSupplier(int i) {
    }
}
