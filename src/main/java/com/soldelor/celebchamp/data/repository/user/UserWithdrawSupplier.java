/*
 * Wraps UserRepositoryImpl.supplyWithdrawResult as a no-argument Function0, calling that static
 * method afresh on every invoke.
 */
package com.soldelor.celebchamp.data.repository.user;

import kotlin.jvm.functions.Function0;

public final class UserWithdrawSupplier implements Function0 {
    public UserWithdrawSupplier() {}

    @Override
    public final Object invoke() {
        return UserRepositoryImpl.supplyWithdrawResult();
    }

    public UserWithdrawSupplier(int i) {}
}
