/*
 * Function0 adapter whose invoke returns SetInviteScreenKt.emptyUnitAction(), so that static
 * method can be passed where a no-argument callback is expected.
 */
package com.soldelor.celebchamp.ui.login.invite;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SetInviteHeaderSupplier implements Function0 {
    public SetInviteHeaderSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SetInviteScreenKt.emptyUnitAction();
    }

    public SetInviteHeaderSupplier(int i) {
    }
}
