/*
 * Stateless Kotlin no-argument callback that returns whatever ShareMgr.noopAttendanceShare
 * returns; the int constructor ignores its value.
 */
package com.soldelor.celebchamp.mgr;

import kotlin.jvm.functions.Function0;

public final class AttendanceShareSupplier implements Function0 {
    public AttendanceShareSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ShareMgr.noopAttendanceShare();
    }

    public AttendanceShareSupplier(int i) {
    }
}
