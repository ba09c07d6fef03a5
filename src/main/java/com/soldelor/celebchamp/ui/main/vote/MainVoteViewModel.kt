/*
 * Drives the main vote screen, which shows two paged lists of votes: ongoing and finished. On
 * creation it fetches both filter lists from VoteRepository at the same time. It feeds each
 * result, plus a default choice of the first filter, into the reducer-backed state as events. Each
 * paged flow watches only its own slice of that state and waits while that slice's filter result
 * is Loading. It builds a new Pager whenever the result, the selected filter or the order/reward
 * type changes. The current tab index lives in SavedStateHandle, and user choices are logged to
 * analytics before being sent to the reducer as events.
 */
package com.soldelor.celebchamp.ui.main.vote

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soldelor.celebchamp.domain.repository.vote.VoteRepository
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.vote.Vote
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.model.vote.VotesFilterResult
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteEffect
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteEvent
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.VotesViewType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * State changes go only through sendEvent and the MainVoteScreenReducer, while one-off UI actions
 * go through sendEffect.
 */
@HiltViewModel
class MainVoteViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val voteRepository: VoteRepository
): BaseViewModel<MainVoteState, MainVoteEvent, MainVoteEffect>(
    initialState = MainVoteState.initial(),
    reducer = MainVoteScreenReducer()
) {
    companion object {
        private const val KEY_CURRENT_PAGE = "current_page"
    }

    /**
     * Reads 0 when the key has never been set; setCurrentPage writes the key, which updates this
     * flow.
     */
    private val _currentPage: StateFlow<Int> = savedStateHandle.getStateFlow<Int>(KEY_CURRENT_PAGE, 0)
    val currentPage: StateFlow<Int> = _currentPage

    /**
     * Only the three fields in the Triple matter here, so distinctUntilChanged stops changes such
     * as isLoading or isHidden from rebuilding the pager. flatMapLatest drops the old Pager when a
     * new triple arrives, and cachedIn keeps loaded pages alive in viewModelScope across
     * re-collection.
     */
    val ongoingVotesFlow: Flow<PagingData<Vote>> = state
        .map {
            Triple(
                first = it.onGoingVotesFilterResult,
                second = it.selectedOnGoingVotesFilter,
                third = it.selectedOnGoingVotesOrder
            )
        }.filter{
            // skip states whose filter list is still loading
            it.first !is VotesFilterResult.Loading
        }
        .distinctUntilChanged()
        .flatMapLatest { (result, filter, type) ->
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = { VotesPagingSource(
                        viewType = VotesViewType.VOTE_LIST_ONGOING.type,
                        votesFilterResult = result,
                        filterType = filter,
                        orderType = type.type
                    )
                }
            ).flow
        }
        .cachedIn(viewModelScope)

    /**
     * Same pipeline as the ongoing list, but the reward filter becomes a boolean: rewardRegistered
     * is true only for REWARDED and false for any other value.
     */
    val finishedVotesFlow: Flow<PagingData<Vote>> = state
        .map {
            Triple(
                first = it.finishedVotesFilterResult,
                second = it.selectedFinishedVotesFilter,
                third = it.selectedFinishedVotesRewardFilterType
            )
        }
        .filter{
            // Both Success and Error results pass this filter, so a paging source is still built
            // after a failed filter request.
            it.first !is VotesFilterResult.Loading
        }.distinctUntilChanged()
        .flatMapLatest { (result, filter, type) ->
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = { VotesPagingSource(
                    viewType = VotesViewType.VOTE_LIST_FINISHED.type,
                    votesFilterResult = result,
                    filterType = filter,
                    rewardRegistered = type == FinishedVotesRewardFilterType.REWARDED
                )}
            ).flow
        }
        .cachedIn(viewModelScope)

    init {
        // The two async blocks run concurrently, but both are awaited before any event is sent, so
        // the ongoing events always come before the finished ones.
        viewModelScope.launch {
            val deferredOnGoingVotesFilterList = async {
                // firstOrNull takes only the first emitted list; if the flow ends without one, the
                // result is null and no Success event is sent for that list.
                requestVotesFilters(VotesViewType.VOTE_LIST_ONGOING).firstOrNull()
            }
            val deferredFinishedVotesFilterList = async {
                requestVotesFilters(VotesViewType.VOTE_LIST_FINISHED).firstOrNull()
            }

            val onGoingList = deferredOnGoingVotesFilterList.await()
            val finishedList = deferredFinishedVotesFilterList.await()

            onGoingList?.let {
                sendEvent(MainVoteEvent.UpdateOnGoingVotesFilterResult(
                    onGoingVotesFilterResult = VotesFilterResult.Success(filters = it)
                ))

                // Selects the first filter by default; an empty list leaves the current selection
                // as it was.
                if(it.isNotEmpty()){
                    sendEvent(MainVoteEvent.UpdateSelectedOnGoingVotesFilter(selectedOnGoingVotesFilter = it[0]))
                }
            }

            finishedList?.let {
                sendEvent(MainVoteEvent.UpdateFinishedVotesFilterResult(
                    finishedVotesFilterResult = VotesFilterResult.Success(filters = it)
                ))

                if(it.isNotEmpty()){
                    sendEvent(MainVoteEvent.UpdateSelectedFinishedVotesFilter(selectedFinishedVotesFilter = it[0]))
                }
            }
        }
    }

    /**
     * The onError callback first writes an Error result into the matching state slice, so that
     * list stops being Loading, and then hands the throwable to onError for loading and error
     * handling.
     */
    private fun requestVotesFilters(type: VotesViewType): Flow<List<VotesFilter>> {
        return voteRepository.requestVotesFilters(
            type = type.type,
            onError = {
                if(type==VotesViewType.VOTE_LIST_ONGOING){
                    sendEvent(MainVoteEvent.UpdateOnGoingVotesFilterResult(
                        onGoingVotesFilterResult = VotesFilterResult.Error(error = it)
                    ))
                }else{
                    sendEvent(MainVoteEvent.UpdateFinishedVotesFilterResult(
                        finishedVotesFilterResult = VotesFilterResult.Error(error = it)
                    ))
                }

                onError(e = it)
            }
        )
    }

    /**
     * Left empty; filter loading starts from init instead.
     */
    override suspend fun initialDataLoad() {
    }

    fun onChangePage(index: Int) {
        viewModelScope.launch {
            // Waits 100 ms before emitting the ChangePage effect.
            delay(100)
            sendEffect(MainVoteEffect.ChangePage(index))
        }
    }

    /**
     * Always clears loading first. Unauthorized errors return early without UpdateError, while a
     * null throwable still sends UpdateError(null).
     */
    override fun onError(e: Throwable?) {
        viewModelScope.launch {
            showLoading(loading = false)

            e?.let {
                if(it.exIsUnauthorizedError()) return@launch
            }

            sendEvent(MainVoteEvent.UpdateError(throwable = e))
        }
    }

    override fun showLoading(loading: Boolean) {
        // Passes a reader and a writer of isLoading so the helper can compare against the current
        // state before sending UpdateIsLoading.
        updateLoadingIfNeeded(
            loading,
            { state.value.isLoading },
            {
                sendEvent(MainVoteEvent.UpdateIsLoading(isLoading = it))
            }
        )
    }

    /**
     * Any type other than VOTE_LIST_ONGOING reloads the finished filters. As in init, a non-empty
     * result resets the selection to the first filter, replacing whatever the user had chosen, and
     * the function suspends until the first emission or completion.
     */
    suspend fun retryWithFilter(type: VotesViewType) {
        Logger.logw("VOTE_LIST_TEST retryWithFilter")

        if(type!=VotesViewType.VOTE_LIST_ONGOING){
            requestVotesFilters(type = VotesViewType.VOTE_LIST_FINISHED).firstOrNull()?.let {
                sendEvent(MainVoteEvent.UpdateFinishedVotesFilterResult(
                    finishedVotesFilterResult = VotesFilterResult.Success(filters = it)
                ))

                if(it.isNotEmpty()){
                    sendEvent(MainVoteEvent.UpdateSelectedFinishedVotesFilter(selectedFinishedVotesFilter = it[0]))
                }
            }
        }else{
            requestVotesFilters(type = VotesViewType.VOTE_LIST_ONGOING).firstOrNull()?.let {
                sendEvent(MainVoteEvent.UpdateOnGoingVotesFilterResult(
                    onGoingVotesFilterResult = VotesFilterResult.Success(filters = it)
                ))

                if(it.isNotEmpty()){
                    sendEvent(MainVoteEvent.UpdateSelectedOnGoingVotesFilter(selectedOnGoingVotesFilter = it[0]))
                }
            }
        }
    }

    fun scrollToTop() {
        viewModelScope.launch {
            // Sends the page index saved in SavedStateHandle, so the effect targets the tab
            // currently shown.
            sendEffect(MainVoteEffect.ScrollToTop(page = getCurrentPageValue()))
        }
    }

    fun setCurrentPage(page: Int) {
        savedStateHandle[KEY_CURRENT_PAGE] = page
    }

    fun getCurrentPageValue(): Int {
        return currentPage.value
    }

    fun getIsHidden(): Boolean {
        return state.value.isHidden
    }

    fun setFinishedFilter(value: VotesFilter) {
        viewModelScope.launch {

            // The event name is built from the filter type in lowercase; for example, type "ALL"
            // logs "vote_end_filter_click_all".
            AnalyticsMgr.eventLog("vote_end_filter_click_${value.type.lowercase()}")

            sendEvent(MainVoteEvent.UpdateSelectedFinishedVotesFilter(selectedFinishedVotesFilter = value))
        }
    }

    fun setFinishedRewardFilter(value: FinishedVotesRewardFilterType) {
        viewModelScope.launch {

            // Only REWARDED is logged, but every value updates the state and so rebuilds the
            // finished pager.
            if (value == FinishedVotesRewardFilterType.REWARDED) {
                AnalyticsMgr.eventLog("vote_end_filter_click_reward")
            }

            sendEvent(MainVoteEvent.UpdateSelectedFinishedVotesRewardFilterType(selectedFinishedVotesRewardFilterType = value))
        }
    }

    fun setOngoingFilter(value: VotesFilter) {
        viewModelScope.launch {

            AnalyticsMgr.eventLog("vote_ongoing_filter_click_${value.type.lowercase()}")

            sendEvent(MainVoteEvent.UpdateSelectedOnGoingVotesFilter(selectedOnGoingVotesFilter = value))
        }
    }

    fun setOngoingOrder(value: OngoingVotesOrderType) {
        viewModelScope.launch {

            AnalyticsMgr.eventLog(
                when(value){
                    OngoingVotesOrderType.DEADLINE -> "vote_ongoing_filter_click_sorting_deadline"
                    OngoingVotesOrderType.LATEST -> "vote_ongoing_filter_click_sorting_newest"
                }
            )

            sendEvent(MainVoteEvent.UpdateSelectedOnGoingVotesOrder(selectedOngoingVotesOrderType = value))
        }
    }

    fun updateIsHidden(isHidden: Boolean) {
        viewModelScope.launch {
            // isHidden is not part of either Triple, so toggling it does not reload the paged
            // lists.
            sendEvent(MainVoteEvent.UpdateIsHidden(isHidden = isHidden))
        }
    }
}
