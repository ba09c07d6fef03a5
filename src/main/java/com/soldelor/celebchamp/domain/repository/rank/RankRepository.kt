/*
 * Contract for ranking data as Flows: a top-10 and a candidate list for a celeb and rank type, a
 * certificate for a type and an id, and a rolling text display for a celeb. All four calls take an
 * onError callback for failures and are marked for worker threads.
 */
package com.soldelor.celebchamp.domain.repository.rank

import androidx.annotation.WorkerThread
import com.soldelor.celebchamp.model.rank.FanRankingCandidate
import com.soldelor.celebchamp.model.rank.FanRankingCertificate
import com.soldelor.celebchamp.model.rank.FanRankingTop10
import com.soldelor.celebchamp.model.rank.TextRollingDisplay
import kotlinx.coroutines.flow.Flow

interface RankRepository {
    @WorkerThread
    fun requestFanRankingTop10(
        celebId: String,
        rankType: String,
        onError: (Throwable) -> Unit
    ): Flow<FanRankingTop10>

    @WorkerThread
    fun requestFanRankingCertificate(
        type: String,
        id: String,
        onError: (Throwable) -> Unit
    ): Flow<FanRankingCertificate>

    @WorkerThread
    fun requestFanRankingCandidateList(
        celebId: String,
        rankType: String,
        onError: (Throwable) -> Unit
    ): Flow<List<FanRankingCandidate>>

    @WorkerThread
    fun requestTextRollingDisplay(
        celebId: String,
        onError: (Throwable) -> Unit
    ): Flow<TextRollingDisplay>
}
