/*
 * Wraps UserRepositoryImpl.supplyNicknameResult as a no-argument Function0, calling that static
 * method afresh on every invoke.
 */
package com.soldelor.celebchamp.data.repository.user;

import kotlin.jvm.functions.Function0;

public final class UserNicknameSupplier implements Function0 {
    public UserNicknameSupplier() {}

    @Override
    public final Object invoke() {
        return UserRepositoryImpl.supplyNicknameResult();
    }

    public UserNicknameSupplier(int i) {}
}
