/*
 * Holds the comment state for one namespace and namespace id. Each request method first sets its
 * LiveData to Progress, then runs a service call on the main dispatcher and stores the processed
 * response; a thrown exception is routed to that same LiveData by the coroutine exception handler.
 * Paged comments come from a Pager flow whose source reads the same namespace fields and uses the
 * last comment id as its cursor. setPrams must run before any request or first page load, because
 * both fields are lateinit.
 */
package com.soldelor.celebchamp.ui.vote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import com.google.gson.reflect.TypeToken
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.mgr.GsonMgr
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.comment.Comment
import com.soldelor.celebchamp.model.comment.Report
import com.soldelor.celebchamp.model.common.Code
import com.soldelor.celebchamp.model.common.ServerError
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoteCommentViewModel : ViewModel() {

    lateinit var namespace:String
    lateinit var namespaceId:String

    val total = MutableLiveData<Packing<Comment>>()
    val insert = MutableLiveData<Packing<Code>>()
    val delete = MutableLiveData<Packing<Void>>()
    val reports = MutableLiveData<Packing<List<Report>>>()
    val report = MutableLiveData<Packing<Void>>()
    val commentList = MutableLiveData<Packing<List<Comment>>>()

    companion object {
        private const val PAGING_SIZE = 10
    }

    /**
     * Placeholders are off, so only loaded items are shown. cachedIn keeps loaded pages for new
     * collectors until the view model is cleared.
     */
    val comments = Pager(
        config = PagingConfig(pageSize = PAGING_SIZE, enablePlaceholders = false),
        pagingSourceFactory = {CommentsPagingSource()}).flow
        .cachedIn(viewModelScope)


    fun deleteComment(commentId: String) {
        delete.value = Packing.Progress
        // Launching on Main lets the block assign value directly rather than post it, and the
        // handler turns any exception into a failure value on delete.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, delete)
        }) {
            delete.value = exResponseProcess( CNet.svc.deleteComment(commentId) )
        }
    }

    fun getTotalCount() {
        total.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, total)
        }) {
            total.value = exResponseProcess(CNet.svc.getCommentInfo(namespace, namespaceId))
        }
    }

    fun insertComment(content: Comment) {
        insert.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, insert)
        }) {
            insert.value = exResponseProcess(CNet.svc.postComment(namespace, namespaceId, content))
        }
    }

    fun reportComment(rpt: Report) {
        report.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, report)
        }) {
            report.value = exResponseProcess(CNet.svc.postReport(namespace, namespaceId, rpt))
        }
    }

    fun setPrams(ns:String, nsi:String) {
        namespace = ns
        namespaceId = nsi
    }

    fun getCommentList() {
        commentList.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, commentList)
        }) {
            // The empty key fetches the first PAGING_SIZE comments, the same call the paging
            // source makes on its first load.
            commentList.value = exResponseProcess(CNet.svc.getCommentList(namespace, namespaceId,PAGING_SIZE,""))
        }
    }

    fun getReports() {
        reports.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            LiveDataErrorPoster.postFailure(exception, reports)
        }) {
            reports.value = exResponseProcess(CNet.svc.getReportList(namespace, namespaceId))
        }
    }

    inner class CommentsPagingSource : PagingSource<String, Comment>() {

        /**
         * Every refresh restarts from the first page with the empty key, whatever position was in
         * view.
         */
        override fun getRefreshKey(state: PagingState<String, Comment>): String {
            return ""
        }

        override suspend fun load(params: LoadParams<String>): LoadResult<String, Comment> {
            // The first load arrives with a null key, which is mapped to the empty first-page key.
            val nextKey = params.key ?: ""
            return try {
                val response = CNet.svc.getCommentList(namespace, namespaceId,PAGING_SIZE,nextKey)
                if (response.isSuccessful) {
                    val repos = response.body() ?: emptyList()
                    // The last comment's id becomes the key for the next load; for example, a page
                    // ending with id "c10" makes the next request use "c10". An empty page gives a
                    // null key, which tells Paging there is nothing more to append.
                    val nextPage = if (repos.isEmpty()) null else repos.last().id
                    LoadResult.Page(
                        data = repos,
                        prevKey = null,
                        nextKey = nextPage
                    )
                } else {
                    val st = object : TypeToken<ServerError>() {}.type
                    // The error body is parsed as ServerError and thrown, so the catch below
                    // reports it the same way as network failures.
                    val msg = GsonMgr.gson.fromJson<ServerError>(response.errorBody()!!.charStream(), st)
                    throw ServerException(response.raw(), msg)
                }
            } catch (e: Throwable) {
                // Catching Throwable turns any failure, including a failed parse, into a
                // LoadResult.Error.
                LoadResult.Error(e)
            }
        }
    }
}
