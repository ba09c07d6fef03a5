/*
 * Adapts UserRepositoryImpl.mapAbuseUser to Function1. It casts the untyped argument to AbuseUser
 * and returns the mapper's result unchanged.
 */
package com.soldelor.celebchamp.data.repository.user;

import com.soldelor.celebchamp.model.abuse.AbuseUser;

import kotlin.jvm.functions.Function1;

public final class AbuseUserMapper implements Function1 {
    public AbuseUserMapper() {}

    @Override
    public final Object invoke(Object o) {
        return UserRepositoryImpl.mapAbuseUser((AbuseUser) o);
    }

    public AbuseUserMapper(int i) {}
}
