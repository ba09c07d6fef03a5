/*
 * Adapts UserRepositoryImpl.mapValidateInviteCode to Kotlin's Function1 so it can be passed as a
 * lambda. Invoke casts its argument to ValidateInviteCode before delegating.
 */
package com.soldelor.celebchamp.data.repository.user;

import com.soldelor.celebchamp.model.invite.ValidateInviteCode;

import kotlin.jvm.functions.Function1;

public final class ValidateInviteCodeMapper implements Function1 {
    public ValidateInviteCodeMapper() {}

    @Override
    public final Object invoke(Object o) {
        return UserRepositoryImpl.mapValidateInviteCode((ValidateInviteCode) o);
    }

    public ValidateInviteCodeMapper(int i) {}
}
