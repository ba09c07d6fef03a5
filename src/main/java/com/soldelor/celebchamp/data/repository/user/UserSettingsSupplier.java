/*
 * Wraps UserRepositoryImpl.supplySettingsResult as a no-argument Function0, calling that static
 * method afresh on every invoke.
 */
package com.soldelor.celebchamp.data.repository.user;

import kotlin.jvm.functions.Function0;

public final class UserSettingsSupplier implements Function0 {
    public UserSettingsSupplier() {}

    @Override
    public final Object invoke() {
        return UserRepositoryImpl.supplySettingsResult();
    }

    public UserSettingsSupplier(int i) {}
}
