/*
 * Wraps UserRepositoryImpl.supplyReportResult as a no-argument Function0, calling that static
 * method afresh on every invoke.
 */
package com.soldelor.celebchamp.data.repository.user;

import kotlin.jvm.functions.Function0;

public final class UserReportSupplier implements Function0 {
    public UserReportSupplier() {}

    @Override
    public final Object invoke() {
        return UserRepositoryImpl.supplyReportResult();
    }

    public UserReportSupplier(int i) {}
}
