/*
 * Pages a user's rose history from the server for the given method, keyed by the id of each page's
 * last item. The pager flow is cached in viewModelScope so collectors share loaded pages across
 * configuration changes, and each refresh creates a fresh paging source.
 */
package com.soldelor.celebchamp.ui.my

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
import com.soldelor.celebchamp.model.my.RoseHistory
import com.soldelor.celebchamp.net.CNet
import kotlinx.coroutines.flow.Flow

class HistoryRoseViewModel(private val method: String) : ViewModel() {
    companion object {
        private const val PAGING_SIZE = 10
    }

    val roseHistory: Flow<PagingData<RoseHistory>> = Pager(
        config = PagingConfig(pageSize = PAGING_SIZE, enablePlaceholders = false),
        pagingSourceFactory = { RoseHistoryPagingSource() }
    ).flow.cachedIn(viewModelScope)

    inner class RoseHistoryPagingSource : PagingSource<String, RoseHistory>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, RoseHistory> {
            // A null key means the initial load, so an empty string asks for the start of the
            // list; later loads pass the previous page's last id.
            val nextPageNumber = params.key ?: ""
            return try {
                // Paging requests three times pageSize on the initial load by default, for example
                // 30 items first and then 10 per append.
                val response = CNet.svc.getUserRoseHistory(method, params.loadSize, nextPageNumber)
                if (response.isSuccessful.not()) {
                    val type = object : TypeToken<ServerError>() {}.type
                    // A non-successful response's error body is parsed as ServerError and returned
                    // as a LoadResult.Error carrying the raw response.
                    val serverError: ServerError = GsonMgr.gson.fromJson(response.errorBody()!!.charStream(), type)
                    return LoadResult.Error(ServerException(response.raw(), serverError))
                }
                var list = response.body() ?: emptyList<RoseHistory>()
                // A null next key on an empty page stops further appends.
                val endId = if (list.isEmpty()) null else list.last().id
                // The first page gets an empty placeholder item at the top
                if (nextPageNumber == "" && list.isNotEmpty()) {
                    list = list.toMutableList().apply { add(0, RoseHistory()) }.toList()
                }
                // With a null prevKey, the list only grows downward.
                LoadResult.Page(list, null, endId)
            } catch (exception: Throwable) {
                LoadResult.Error(exception)
            }
        }

        // Every refresh restarts from the first page instead of the current scroll position.
        override fun getRefreshKey(state: PagingState<String, RoseHistory>): String = ""
    }
}
