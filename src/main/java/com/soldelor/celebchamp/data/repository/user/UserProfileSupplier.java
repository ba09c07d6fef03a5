/*
 * Wraps UserRepositoryImpl.supplyProfileResult as a no-argument Function0, calling that static
 * method afresh on every invoke.
 */
package com.soldelor.celebchamp.data.repository.user;

import kotlin.jvm.functions.Function0;

public final class UserProfileSupplier implements Function0 {
    public UserProfileSupplier() {}

    @Override
    public final Object invoke() {
        return UserRepositoryImpl.supplyProfileResult();
    }

    public UserProfileSupplier(int i) {}
}
