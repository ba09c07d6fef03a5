/*
 * Wraps UserRepositoryImpl.supplyAgreementResult as a no-argument Function0, calling that static
 * method afresh on every invoke.
 */
package com.soldelor.celebchamp.data.repository.user;

import kotlin.jvm.functions.Function0;

public final class UserAgreementSupplier implements Function0 {
    public UserAgreementSupplier() {}

    @Override
    public final Object invoke() {
        return UserRepositoryImpl.supplyAgreementResult();
    }

    public UserAgreementSupplier(int i) {}
}
