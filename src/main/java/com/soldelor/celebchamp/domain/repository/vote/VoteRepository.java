package com.soldelor.celebchamp.domain.repository.vote;

import androidx.annotation.WorkerThread;

import com.soldelor.celebchamp.model.vote.VotesFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the vote filters for one celeb.
 */
public interface VoteRepository {
    @WorkerThread
    @NotNull
    Flow<List<VotesFilter>> requestVotesFilters(@NotNull String celebId, @NotNull Function1<? super Throwable, Unit> onError);
}
