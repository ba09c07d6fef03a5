/*
 * Exposes two paged vote streams: current votes loaded with a cursor taken from the last vote id,
 * and the user's vote history loaded by page index. Each Pager is cached in viewModelScope, so
 * collectors share loaded pages while the view model lives. Both sources read viewType at each
 * load rather than at creation, so a change affects later loads. clearVotes and clearHistory
 * replace a property with a new Flow, so callers must collect the property again to see the reset
 * list.
 */
package com.soldelor.celebchamp.ui.vote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.google.gson.reflect.TypeToken
import com.soldelor.celebchamp.mgr.GsonMgr
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.common.ServerError
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.net.CNet
import kotlinx.coroutines.flow.Flow

class VoteContentViewModel : ViewModel() {

    var viewType: String = "ongoing"
    /**
     * A var so the clear functions can swap in a fresh Pager; a collector still holding the old
     * Flow keeps the old pages.
     */
    var votes: Flow<PagingData<Vote>>
    var historyVotes: Flow<PagingData<Vote>>

    init {
        votes = Pager(
            PagingConfig(pageSize = PAGING_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { VotesPagingSource()}
        ).flow.cachedIn(viewModelScope)
        historyVotes = Pager(
            PagingConfig(pageSize = PAGING_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { VotesHistoryPagingSource()}
        ).flow.cachedIn(viewModelScope)
    }

    fun clearHistory(){
        historyVotes =  Pager(
            PagingConfig(pageSize = PAGING_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { VotesHistoryPagingSource()}
        ).flow.cachedIn(viewModelScope)
    }

    fun clearVotes(){
        votes =  Pager(
            PagingConfig(pageSize = PAGING_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { VotesPagingSource()}
        ).flow.cachedIn(viewModelScope)
    }

    inner class VotesPagingSource : PagingSource<String, Vote>() {
        /**
         * Returning the empty key makes any refresh reload from the first page, because load
         * treats "" the same as a null key.
         */
        override fun getRefreshKey(state: PagingState<String, Vote>): String {
            return ""
        }

        override suspend fun load(params: LoadParams<String>): LoadResult<String, Vote> {
            return try {
                // The empty string requests the first page; later keys are vote ids.
                val offset = params.key ?: ""
                val response = CNet.svc.getVotes(PAGING_SIZE, offset,viewType)
                if (response.isSuccessful) {
                    val list = response.body() ?: emptyList()
                    // The id of the last loaded vote is the cursor for the next page
                    val nextOffset = if (list.isEmpty()) null else list.last().id
                    // The previous key is null, so these lists only append forward and never load
                    // earlier pages.
                    LoadResult.Page(list, null, nextOffset)
                } else {
                    val serverErrorType = object : TypeToken<ServerError>() {}.type
                    // If the error body is null, the !! throws, and the catch below returns that
                    // exception as the error.
                    val error = GsonMgr.gson.fromJson<ServerError>(response.errorBody()!!.charStream(), serverErrorType)
                    LoadResult.Error(ServerException(response.raw(), error))
                }
            } catch (e: Throwable) {
                // Any network or parsing exception becomes LoadResult.Error, so Paging shows an
                // error state instead of propagating it.
                LoadResult.Error(e)
            }
        }


    }

    inner class VotesHistoryPagingSource : PagingSource<Int, Vote>() {
        override fun getRefreshKey(state: PagingState<Int, Vote>): Int? {
           // A null refresh key reaches load as a null key, so a refresh restarts at page 0.
           return null
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Vote> {
            return try {
                val offset = params.key ?: 0
                val response = CNet.svc.getUserVotes(PAGING_SIZE, offset, viewType)
                if (response.isSuccessful) {
                    val list = response.body() ?: emptyList()
                    // The key counts pages, not items: pages are requested as 0, 1, 2 and so on
                    // until one comes back empty.
                    val nextOffset = if (list.isEmpty()) null else (offset + 1)
                    LoadResult.Page(list, null, nextOffset)
                } else {
                    val serverErrorType = object : TypeToken<ServerError>() {}.type
                    val error = GsonMgr.gson.fromJson<ServerError>(response.errorBody()!!.charStream(), serverErrorType)
                    LoadResult.Error(ServerException(response.raw(), error))
                }
            } catch (e: Throwable) {
                LoadResult.Error(e)
            }
        }


    }

    companion object {
        /**
         * Used both in PagingConfig and as the request size; load ignores params.loadSize, so the
         * first load also asks for 10 even though PagingConfig's initial load size defaults to
         * three pages.
         */
        private const val PAGING_SIZE = 10
    }
}
