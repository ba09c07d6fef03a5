/*
 * Builds a Flow of the user's celebs from CNet.svc.getMyCelebs() through
 * exResponseProcessWithFlow, and stores each non-null list it receives in MyCelebMgr. Errors go to
 * the caller's onError instead.
 */
package com.soldelor.celebchamp.data.repository.celeb

import android.content.Context

import androidx.annotation.WorkerThread

import com.soldelor.celebchamp.domain.repository.celeb.CelebRepository
import com.soldelor.celebchamp.ext.exResponseProcessWithFlow
import com.soldelor.celebchamp.mgr.MyCelebMgr
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.net.CNet

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CelebRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : CelebRepository {

    @WorkerThread
    override fun requestGetMyCelebs(onError: (Throwable) -> Unit): Flow<List<Celeb>> =
        exResponseProcessWithFlow(
            { CNet.svc.getMyCelebs() },
            { list ->
                if (list != null) {
                    MyCelebMgr.setMyCeleb(list)
                }
            },
            onError
        )
}
