/*
 * Wraps UserRepositoryImpl.supplyAttendanceResult as a no-argument Function0, calling that static
 * method afresh on every invoke.
 */
package com.soldelor.celebchamp.data.repository.user;

import kotlin.jvm.functions.Function0;

public final class UserAttendanceSupplier implements Function0 {
    public UserAttendanceSupplier() {}

    @Override
    public final Object invoke() {
        return UserRepositoryImpl.supplyAttendanceResult();
    }

    public UserAttendanceSupplier(int i) {}
}
