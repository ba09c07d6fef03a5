package com.soldelor.celebchamp.domain.repository.mission;

import androidx.annotation.WorkerThread;

import com.soldelor.celebchamp.model.mission.UserMission;
import com.soldelor.celebchamp.model.mission.UserMissionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Loads the user's mission and its result as two separate Flows. Each request has its own onError
 * callback.
 */
public interface MissionRepository {

    @WorkerThread
    @NotNull
    Flow<UserMission> requestUserMission(@NotNull Function1<? super Throwable, Unit> onError);

    /**
     * A separate request from requestUserMission, so the two can fail independently through their
     * own onError.
     */
    @WorkerThread
    @NotNull
    Flow<UserMissionResult> requestUserMissionResult(@NotNull Function1<? super Throwable, Unit> onError);
}
