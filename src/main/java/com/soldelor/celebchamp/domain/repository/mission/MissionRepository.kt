/*
 * Contract for loading a UserMission and a UserMissionResult, each as a Flow on a worker thread,
 * with failures handed to its onError callback.
 */
package com.soldelor.celebchamp.domain.repository.mission

import androidx.annotation.WorkerThread
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.mission.UserMissionResult
import kotlinx.coroutines.flow.Flow

interface MissionRepository {

    @WorkerThread
    fun requestUserMission(onError: (Throwable) -> Unit): Flow<UserMission>

    @WorkerThread
    fun requestUserMissionResult(onError: (Throwable) -> Unit): Flow<UserMissionResult>
}
