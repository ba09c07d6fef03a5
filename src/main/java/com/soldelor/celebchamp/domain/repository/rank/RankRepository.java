package com.soldelor.celebchamp.domain.repository.rank;

import androidx.annotation.WorkerThread;

import com.soldelor.celebchamp.model.rank.FanRankingCandidate;
import com.soldelor.celebchamp.model.rank.FanRankingCertificate;
import com.soldelor.celebchamp.model.rank.FanRankingTop10;
import com.soldelor.celebchamp.model.rank.TextRollingDisplay;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Ranking queries scoped to a celeb. Every call takes the celebId as a plain String; the ranking
 * calls also take a rankType String.
 */
public interface RankRepository {
    /**
     * The celebId and rankType pair picks which ranking is returned. Both values are passed as
     * given.
     */
    @WorkerThread
    @NotNull
    Flow<FanRankingTop10> requestFanRankingTop10(
        @NotNull String celebId,
        @NotNull String rankType,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    @WorkerThread
    @NotNull
    Flow<FanRankingCertificate> requestFanRankingCertificate(
        @NotNull String celebId,
        @NotNull String rankType,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    /**
     * Emits the whole candidate list as one List, not one item at a time.
     */
    @WorkerThread
    @NotNull
    Flow<List<FanRankingCandidate>> requestFanRankingCandidateList(
        @NotNull String celebId,
        @NotNull String rankType,
        @NotNull Function1<? super Throwable, Unit> onError
    );

    /**
     * Needs only celebId; unlike the other calls here, it takes no rankType.
     */
    @WorkerThread
    @NotNull
    Flow<TextRollingDisplay> requestTextRollingDisplay(
        @NotNull String celebId,
        @NotNull Function1<? super Throwable, Unit> onError
    );
}
