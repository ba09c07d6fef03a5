/*
 * Function1 adapter that casts its argument to Throwable and forwards it to
 * SetInviteViewModel.handleError, returning that method's result unchanged.
 */
package com.soldelor.celebchamp.ui.login.invite;

import kotlin.jvm.functions.Function1;

public final class SetInviteErrorHandler implements Function1 {

    public /* synthetic */ SetInviteErrorHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object throwable) {
        return SetInviteViewModel.handleError((Throwable) throwable);
    }

    public SetInviteErrorHandler(int i) {
    }
}
