/*
 * Exposes fan-ranking and rolling-text data from the network as Flows. Each method wraps one call
 * on the shared CNet.svc service in exResponseProcessWithFlow, passing it the service call as a
 * lambda, an empty second lambda and the caller's onError. The class keeps no mutable state, so
 * the methods can be called in any order.
 */
package com.soldelor.celebchamp.data.repository.rank

import android.content.Context
import androidx.annotation.WorkerThread
import com.soldelor.celebchamp.domain.repository.rank.RankRepository
import com.soldelor.celebchamp.ext.exResponseProcessWithFlow
import com.soldelor.celebchamp.model.rank.FanRankingCandidate
import com.soldelor.celebchamp.model.rank.FanRankingCertificate
import com.soldelor.celebchamp.model.rank.FanRankingTop10
import com.soldelor.celebchamp.model.rank.TextRollingDisplay
import com.soldelor.celebchamp.net.CNet
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Hilt builds this implementation and injects the application Context, which outlives any single
 * screen.
 */
class RankRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : RankRepository {
    
    @WorkerThread
    override fun requestFanRankingTop10(
        namespace: String,
        namespaceId: String,
        onError: (Throwable) -> Unit
    ): Flow<FanRankingTop10> =
        exResponseProcessWithFlow(
            {
                // Wrapped in a lambda, so the request is not made here but whenever
                // exResponseProcessWithFlow invokes it.
                CNet.svc.getFanRankingTop10(
                    namespace,
                    namespaceId
                )
            },
            {},
            onError
        )
    
    @WorkerThread
    override fun requestFanRankingCertificate(
        namespace: String,
        namespaceId: String,
        onError: (Throwable) -> Unit
    ): Flow<FanRankingCertificate> =
        exResponseProcessWithFlow(
            {
                CNet.svc.getFanRankingCertificate(
                    namespace,
                    namespaceId
                )
            },
            {},
            onError
        )
    
    @WorkerThread
    override fun requestFanRankingCandidateList(
        namespace: String,
        namespaceId: String,
        onError: (Throwable) -> Unit
    ): Flow<List<FanRankingCandidate>> =
        exResponseProcessWithFlow(
            {
                CNet.svc.getFanRankingCandidateList(
                    namespace,
                    namespaceId
                )
            },
            {},
            onError
        )
    
    /**
     * Unlike the ranking methods, this one is keyed only by celebId.
     */
    @WorkerThread
    override fun requestTextRollingDisplay(
        celebId: String,
        onError: (Throwable) -> Unit
    ): Flow<TextRollingDisplay> =
        exResponseProcessWithFlow(
            {
                CNet.svc.getTextRollingDisplay(
                    celebId
                )
            },
            {},
            onError
        )
}
