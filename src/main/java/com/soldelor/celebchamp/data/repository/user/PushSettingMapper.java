/*
 * Adapts UserRepositoryImpl.mapPushSetting to Kotlin's Function1. It casts the untyped argument to
 * PushSetting before delegating and returning the result.
 */
package com.soldelor.celebchamp.data.repository.user;

import com.soldelor.celebchamp.model.misc.PushSetting;

import kotlin.jvm.functions.Function1;

public final class PushSettingMapper implements Function1 {
    public PushSettingMapper() {}

    @Override
    public final Object invoke(Object o) {
        return UserRepositoryImpl.mapPushSetting((PushSetting) o);
    }

    public PushSettingMapper(int i) {}
}
