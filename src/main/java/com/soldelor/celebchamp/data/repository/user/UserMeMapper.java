/*
 * Adapts UserRepositoryImpl.mapUserMe to Function1. It casts its argument to UserMe and returns
 * the mapped value unchanged.
 */
package com.soldelor.celebchamp.data.repository.user;

import com.soldelor.celebchamp.model.my.UserMe;

import kotlin.jvm.functions.Function1;

public final class UserMeMapper implements Function1 {
    public UserMeMapper() {}

    @Override
    public final Object invoke(Object o) {
        return UserRepositoryImpl.mapUserMe((UserMe) o);
    }

    public UserMeMapper(int i) {}
}
