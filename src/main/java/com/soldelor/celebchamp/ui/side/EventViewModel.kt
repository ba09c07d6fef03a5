/*
 * Serves events from the server as paged data, ten per page, where each page's key is the id of
 * the last event already received. The Pager creates a new EventPagingSource whenever paging
 * starts or refreshes. Each load calls getEvents with the requested size and key, and returns
 * either a page or an error result.
 */
package com.soldelor.celebchamp.ui.side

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
import com.soldelor.celebchamp.model.side.Event
import com.soldelor.celebchamp.net.CNet
import kotlinx.coroutines.flow.Flow

class EventViewModel: ViewModel() {
    companion object {
        /**
         * PagingConfig uses this as the page size, and its initial load defaults to three times
         * this, so 30 events.
         */
        private const val PAGING_SIZE = 10
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector, such as a recreated
     * screen, reuses them instead of reloading.
     */
    val events: Flow<PagingData<Event>> = Pager(
        PagingConfig(PAGING_SIZE),
        pagingSourceFactory = { EventPagingSource() }
    ).flow.cachedIn(viewModelScope)

    inner class EventPagingSource: PagingSource<String, Event>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, Event> {
            // A null key means the first load or a refresh, and it is sent as an empty key.
            val nextKey = params.key ?: ""
            return try {
                val response = CNet.svc.getEvents(params.loadSize, nextKey)
                if (response.isSuccessful) {
                    // A missing body counts as empty, and an empty list gives a null next key,
                    // which stops further loads; the null previous key means no pages load before
                    // the first.
                    val events = response.body() ?: emptyList()
                    // The id of the last loaded event is the key for the next page
                    LoadResult.Page(events, null, events.lastOrNull()?.id)
                } else {
                    val type = object : TypeToken<ServerError>(){}.type
                    // The error body is parsed as a ServerError so the paging error carries both
                    // the raw response and the server's message.
                    val error = GsonMgr.gson.fromJson<ServerError>(response.errorBody()!!.charStream(), type)
                    LoadResult.Error(ServerException(response.raw(), error))
                }
            } catch (throwable: Throwable) {
                LoadResult.Error(throwable)
            }
        }

        // A refresh always restarts from the first page, not from the current scroll position.
        override fun getRefreshKey(state: PagingState<String, Event>): String {
            return ""
        }
    }
}
