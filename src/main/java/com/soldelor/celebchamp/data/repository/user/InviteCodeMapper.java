/*
 * Exposes UserRepositoryImpl.mapInviteCode as a Kotlin Function1. Invoke casts the argument to
 * InviteCode and throws ClassCastException for other types.
 */
package com.soldelor.celebchamp.data.repository.user;

import com.soldelor.celebchamp.model.invite.InviteCode;

import kotlin.jvm.functions.Function1;

public final class InviteCodeMapper implements Function1 {
    public InviteCodeMapper() {}

    @Override
    public final Object invoke(Object o) {
        return UserRepositoryImpl.mapInviteCode((InviteCode) o);
    }

    public InviteCodeMapper(int i) {}
}
