/*
 * Adapts UserRepositoryImpl.mapInviteRewardState to Function1 so it can be handed to code
 * expecting a lambda. The argument is cast to InviteRewardState before delegating.
 */
package com.soldelor.celebchamp.data.repository.user;

import com.soldelor.celebchamp.model.invite.InviteRewardState;

import kotlin.jvm.functions.Function1;

public final class InviteRewardStateMapper implements Function1 {
    public InviteRewardStateMapper() {}

    @Override
    public final Object invoke(Object o) {
        return UserRepositoryImpl.mapInviteRewardState((InviteRewardState) o);
    }

    public InviteRewardStateMapper(int i) {}
}
