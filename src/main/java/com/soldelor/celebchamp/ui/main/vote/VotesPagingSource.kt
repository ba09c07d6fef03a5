/*
 * Loads pages of votes for Jetpack Paging. Each page is requested with a cursor, and that cursor
 * is the id of the last vote on the previous page. The state of the filter result picks the path.
 * An error result fails the load, a loading result marks this source invalid, and only a success
 * result calls the network. HTTP and parsing failures become LoadResult.Error values and are not
 * thrown.
 */
package com.soldelor.celebchamp.ui.main.vote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soldelor.celebchamp.mgr.GsonMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.common.ServerError
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.model.vote.VotesFilterResult
import com.soldelor.celebchamp.net.CNet
import kotlinx.coroutines.delay

class VotesPagingSource(
    private val viewType: String,
    private val votesFilterResult: VotesFilterResult,
    private val filterType: VotesFilter? = null,
    private val orderType: String? = null,
    private val rewardRegistered: Boolean? = null
) : PagingSource<String, Vote>() {
    companion object {
        const val PAGING_SIZE = 10
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Vote> {
        // Every load, including retries, first waits 300 ms.
        delay(300L)

        when(votesFilterResult) {
            is VotesFilterResult.Error -> {
                Logger.logw("VOTE_LIST_TEST votesFilterResult : VotesFilterResult.Error")
                return LoadResult.Error(votesFilterResult.error)
            }
            is VotesFilterResult.Loading -> {
                Logger.logw("VOTE_LIST_TEST votesFilterResult : VotesFilterResult.Loading")
                // Returning Invalid makes Paging drop this source, so a new one must be built once
                // filters finish loading.
                return LoadResult.Invalid()
            }
            is VotesFilterResult.Success -> {
                Logger.logw("VOTE_LIST_TEST votesFilterResult : VotesFilterResult.Success")
                // A null key means the first page, and that request sends an empty cursor.
                val startKey = params.key ?: ""

                val response = try {
                    CNet.svc.getVotes(
                        take = PAGING_SIZE,
                        cursor = startKey,
                        type = viewType,
                        filter = filterType?.type,
                        sort = orderType,
                        rewardRegistered = rewardRegistered
                    )
                } catch (e: Throwable) {
                    return LoadResult.Error(e)
                }

                if (!response.isSuccessful) {
                    // If the error body is missing or cannot be parsed, the exception from that
                    // step is returned in its place.
                    return try {
                        val errorResponse: ServerError =
                            GsonMgr.gson.fromJson(response.errorBody()!!.charStream(), ServerErrorTypeToken().type)
                        LoadResult.Error(ServerException(response.raw(), errorResponse))
                    } catch (e: Throwable) {
                        LoadResult.Error(e)
                    }
                }

                val votes: List<Vote> = response.body() ?: emptyList()

                return LoadResult.Page(
                    data = votes,
                    prevKey = null,
                    nextKey = votes.lastOrNull()?.id
                )
            }
        }
    }

    override fun getRefreshKey(state: PagingState<String, Vote>): String {
        // A refresh always starts again from the first page and does not keep the scroll position.
        return ""
    }
}
