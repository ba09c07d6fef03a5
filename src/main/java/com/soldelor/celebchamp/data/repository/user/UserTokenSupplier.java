/*
 * Wraps UserRepositoryImpl.supplyTokenResult as a Function0, calling that static method again on
 * each invoke.
 */
package com.soldelor.celebchamp.data.repository.user;

import kotlin.jvm.functions.Function0;

public final class UserTokenSupplier implements Function0 {
    public UserTokenSupplier() {}

    @Override
    public final Object invoke() {
        return UserRepositoryImpl.supplyTokenResult();
    }

    public UserTokenSupplier(int i) {}
}
