/*
 * Exposes MissionRepositoryImpl.mapUserMissionResult as a Kotlin Function1. The argument is cast
 * to UserMissionResult, and the static method's result is returned unchanged.
 */
package com.soldelor.celebchamp.data.repository.mission;

import com.soldelor.celebchamp.model.mission.UserMissionResult;

import kotlin.jvm.functions.Function1;

public final class UserMissionResultMapper implements Function1 {
   public UserMissionResultMapper() {
   }

   @Override
   public final Object invoke(Object result) {
      return MissionRepositoryImpl.mapUserMissionResult((UserMissionResult) result);
   }

   public UserMissionResultMapper(int unused) {
   }
}
