/*
 * Contract for fetching VotesFilter lists of a given type as a Flow, with failures passed to
 * onError.
 */
package com.soldelor.celebchamp.domain.repository.vote

import androidx.annotation.WorkerThread
import com.soldelor.celebchamp.model.vote.VotesFilter
import kotlinx.coroutines.flow.Flow

interface VoteRepository {
    @WorkerThread
    fun requestVotesFilters(type: String, onError: (Throwable) -> Unit): Flow<List<VotesFilter>>
}
