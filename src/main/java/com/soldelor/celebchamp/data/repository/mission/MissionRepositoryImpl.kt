/*
 * Wraps the user-mission and mission-result calls on CNet.svc as Flows through
 * exResponseProcessWithFlow, and passes failures to the caller's onError.
 */
package com.soldelor.celebchamp.data.repository.mission

import android.content.Context

import androidx.annotation.WorkerThread

import com.soldelor.celebchamp.domain.repository.mission.MissionRepository
import com.soldelor.celebchamp.ext.exResponseProcessWithFlow
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.mission.UserMissionResult
import com.soldelor.celebchamp.net.CNet

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MissionRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : MissionRepository {

    @WorkerThread
    override fun requestUserMission(onError: (Throwable) -> Unit): Flow<UserMission> =
        exResponseProcessWithFlow({ CNet.svc.getUserMission() }, { }, onError)

    @WorkerThread
    override fun requestUserMissionResult(onError: (Throwable) -> Unit): Flow<UserMissionResult> =
        exResponseProcessWithFlow({ CNet.svc.getUserMissionResult() }, { }, onError)

}
