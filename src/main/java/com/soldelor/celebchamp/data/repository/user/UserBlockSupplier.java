/*
 * Wraps UserRepositoryImpl.supplyBlockResult as a Function0, calling that static method again on
 * each invoke.
 */
package com.soldelor.celebchamp.data.repository.user;

import kotlin.jvm.functions.Function0;

public final class UserBlockSupplier implements Function0 {
    public UserBlockSupplier() {}

    @Override
    public final Object invoke() {
        return UserRepositoryImpl.supplyBlockResult();
    }

    public UserBlockSupplier(int i) {}
}
