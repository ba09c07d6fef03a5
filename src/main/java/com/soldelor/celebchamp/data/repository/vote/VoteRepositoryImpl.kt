/*
 * Fetches the vote filters for a given type from the network service as a Flow, with failures
 * passed to the caller's onError callback.
 */
package com.soldelor.celebchamp.data.repository.vote

import android.content.Context
import androidx.annotation.WorkerThread
import com.soldelor.celebchamp.domain.repository.vote.VoteRepository
import com.soldelor.celebchamp.ext.exResponseProcessWithFlow
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.net.CNet
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VoteRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : VoteRepository {
    @WorkerThread
    override fun requestVotesFilters(
        type: String,
        onError: ((Throwable) -> Unit)
    ): Flow<List<VotesFilter>> {

        // The service call, an empty second handler and the caller's onError are all passed to the
        // shared helper, and it builds the returned Flow.
        return exResponseProcessWithFlow(
            { CNet.svc.getVotesFilters(type) },
            { },
            onError
        )
    }
}
