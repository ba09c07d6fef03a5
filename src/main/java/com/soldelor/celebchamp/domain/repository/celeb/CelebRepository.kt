/*
 * Contract for fetching a list of Celeb as a Flow on a worker thread, with failures passed to
 * onError.
 */
package com.soldelor.celebchamp.domain.repository.celeb

import androidx.annotation.WorkerThread
import com.soldelor.celebchamp.model.misc.Celeb
import kotlinx.coroutines.flow.Flow

interface CelebRepository {
    @WorkerThread
    fun requestGetMyCelebs(onError: (Throwable) -> Unit): Flow<List<Celeb>>
}
