package com.soldelor.celebchamp.domain.repository.celeb;

import androidx.annotation.WorkerThread;

import com.soldelor.celebchamp.model.misc.Celeb;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for loading the current user's celebs. Results come back as a Flow, and failures go to
 * the onError callback the caller passes in.
 */
public interface CelebRepository {
    @WorkerThread
    @NotNull
    Flow<List<Celeb>> requestGetMyCelebs(@NotNull Function1<? super Throwable, Unit> onError);
}
