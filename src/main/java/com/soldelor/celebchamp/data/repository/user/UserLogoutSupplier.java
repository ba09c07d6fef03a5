/*
 * Wraps UserRepositoryImpl.supplyLogoutResult as a no-argument Function0, calling that static
 * method afresh on every invoke.
 */
package com.soldelor.celebchamp.data.repository.user;

import kotlin.jvm.functions.Function0;

public final class UserLogoutSupplier implements Function0 {
    public UserLogoutSupplier() {}

    @Override
    public final Object invoke() {
        return UserRepositoryImpl.supplyLogoutResult();
    }

    public UserLogoutSupplier(int i) {}
}
