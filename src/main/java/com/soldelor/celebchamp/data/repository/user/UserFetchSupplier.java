/*
 * Wraps UserRepositoryImpl.supplyFetchResult as a Function0, calling that static method again on
 * each invoke.
 */
package com.soldelor.celebchamp.data.repository.user;

import kotlin.jvm.functions.Function0;

public final class UserFetchSupplier implements Function0 {
    public UserFetchSupplier() {}

    @Override
    public final Object invoke() {
        return UserRepositoryImpl.supplyFetchResult();
    }

    public UserFetchSupplier(int i) {}
}
