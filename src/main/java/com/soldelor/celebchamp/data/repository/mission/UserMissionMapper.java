/*
 * Exposes MissionRepositoryImpl.mapUserMission as a Kotlin Function1, casting the argument to
 * UserMission and returning the static method's result unchanged.
 */
package com.soldelor.celebchamp.data.repository.mission;

import com.soldelor.celebchamp.model.mission.UserMission;

import kotlin.jvm.functions.Function1;

public final class UserMissionMapper implements Function1 {
   public UserMissionMapper() {
   }

   @Override
   public final Object invoke(Object mission) {
      return MissionRepositoryImpl.mapUserMission((UserMission) mission);
   }

   public UserMissionMapper(int unused) {
   }
}
