/*
 * Function1 adapter that forwards a Compose FocusState to SetInviteScreenKt.focusStateChanged and
 * returns its result; an argument that is not a FocusState raises ClassCastException.
 */
package com.soldelor.celebchamp.ui.login.invite;

import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

public final class SetInviteFocusChangeHandler implements Function1 {

    public /* synthetic */ SetInviteFocusChangeHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object focusState) {
        return SetInviteScreenKt.focusStateChanged((FocusState) focusState);
    }

    public SetInviteFocusChangeHandler(int i) {
    }
}
