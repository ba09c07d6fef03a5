/*
 * Loads and shows a fan ranking screen: the candidate list for a vote, then the top-10 fan ranking
 * of the selected candidate. State changes go out only as FanRankingEvent objects through
 * sendEvent, and the state is then read back from state.value. updateFanRankingData runs once at
 * creation and fills the list, the selection and the rankings. onChangeCandidate later reloads
 * only the rankings for a new position. Repository failures come back through onError, which turns
 * loading off and reports the error.
 */
package com.soldelor.celebchamp.ui.rank.vote

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import com.soldelor.celebchamp.domain.repository.rank.RankRepository
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.model.rank.FanRankingCandidate
import com.soldelor.celebchamp.model.rank.FanRankingTop10
import com.soldelor.celebchamp.model.rank.FanRankingWithKey
import com.soldelor.celebchamp.model.rank.FanRankingWithKey.Companion.withUniqueKeys
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.ui.rank.vote.FanRankingScreenReducer.FanRankingEffect
import com.soldelor.celebchamp.ui.rank.vote.FanRankingScreenReducer.FanRankingEvent
import com.soldelor.celebchamp.ui.rank.vote.FanRankingScreenReducer.FanRankingState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The starting state is built from the FanRankingArgument saved under "BUNDLE_FAN_RANKING".
 * checkNotNull throws IllegalStateException if the screen was opened without it.
 */
@HiltViewModel
class FanRankingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val rankRepository: RankRepository
) : BaseViewModel<FanRankingState, FanRankingEvent, FanRankingEffect>(
    FanRankingState.initial(checkNotNull(savedStateHandle.get<FanRankingArgument>("BUNDLE_FAN_RANKING"))),
    FanRankingScreenReducer()
) {
    /**
     * This is kept in SavedStateHandle, so it survives process recreation. updateFanRankingData
     * sets it to true once, after its first run finishes.
     */
    @OptIn(SavedStateHandleSaveableApi::class)
    var isFirstLoaded: Boolean by savedStateHandle.saveable { mutableStateOf(false) }

    /**
     * Loading starts as soon as the ViewModel is created, so the screen does not need to send a
     * first request.
     */
    init {
        Logger.logw("FAN_RANKING_TEST FanRankingViewModel init")
        updateFanRankingData()
    }

    /**
     * Passes a reader of the current isLoading flag and an event-based setter to
     * updateLoadingIfNeeded, which decides whether to change it.
     */
    override fun showLoading(isLoading: Boolean) {
        updateLoadingIfNeeded(
            isLoading,
            { state.value.isLoading },
            { sendEvent(FanRankingEvent.UpdateIsLoading(it)) }
        )
    }


    /**단말 사용자 정보로드 */
    private fun requestUserMe(): Flow<UserMe> = userRepository.requestGetUserMe(::onError)

    /**후보자 리스트 로드 */
    private fun requestFanRankingCandidateList(fanRankingArgument: FanRankingArgument): Flow<List<FanRankingCandidate>> =
        when (fanRankingArgument) {
            is FanRankingArgument.FromVote -> rankRepository.requestFanRankingCandidateList(
                "vote",
                fanRankingArgument.voteId,
                ::onError
            )

            is FanRankingArgument.FromChart -> rankRepository.requestFanRankingCandidateList(
                "vote",
                fanRankingArgument.voteId,
                ::onError
            )
        }

    /**팬 랭크 랭킹 로드 */
    private fun requestFanRankingTop10(candidateId: String): Flow<FanRankingTop10> = rankRepository.requestFanRankingTop10(
        "candidate",
        candidateId,
        ::onError
    )


    /**
     * Each repository request gets this method as its error callback. Loading is always turned
     * off. Errors that exIsUnauthorizedError flags stop there, and all others, including null, are
     * stored with UpdateError.
     */
    override fun onError(throwable: Throwable?) {
        viewModelScope.launch {
            showLoading(false)
            if (throwable != null && throwable.exIsUnauthorizedError()) return@launch
            sendEvent(FanRankingEvent.UpdateError(throwable))
        }
    }

    override suspend fun initialDataLoad() = coroutineScope {

    }

    /**팬 랭킹 정보를 업데이트합니다.
     * 단말 사용자 정보, 팬 랭킹 후보자 리스트, 팬 랭킹 Top10 정보를 로드합니다.
     * **/
    fun updateFanRankingData() {
        viewModelScope.launch {
            Logger.logw("FAN_RANKING_TEST updateFanRankingData")
            showLoading(true)
            // The user is requested only when MeMgr has no user yet, and the emitted value is not
            // used here.
            if (MeMgr.userMe == null) {
                requestUserMe().firstOrNull()
            }
            val currentFanRankingCandidateList = state.value.fanRankingCandidateList
            Logger.logw("FAN_RANKING_TEST updateFanRankingData currentFanRankingCandidateList : $currentFanRankingCandidateList")
            // A candidate list already in the state is reused, so a refresh fetches only the
            // rankings. Otherwise the first emission is taken, and a flow that ends without one
            // gives null.
            val fanRankingCandidateList = if (currentFanRankingCandidateList == null) requestFanRankingCandidateList(
                state.value.fanRankingArgument
            ).firstOrNull() else currentFanRankingCandidateList
            // Null and empty are kept apart: a failed or empty request clears to a null list,
            // while an empty result clears to an empty list.
            if (fanRankingCandidateList == null) {
                allClear(null)
            } else {
                Logger.logw("FAN_RANKING_TEST fanRankingCandidateList : $fanRankingCandidateList")
                if (fanRankingCandidateList.isEmpty()) {
                    allClear(emptyList())
                } else {
                    // With no selection yet, position 0 is chosen and also written to the state,
                    // so later reads see the same index.
                    val selectedPosition = state.value.selectedPosition ?: run {
                        sendEvent(FanRankingEvent.UpdateSelectedPosition(0))
                        0
                    }
                    sendEvent(
                        FanRankingEvent.UpdateFanRankingCandidateList(fanRankingCandidateList)
                    )
                    // 선택된 후보자의 팬 랭킹 Top10 정보를 로드합니다.
                    val fanRankingCandidate = fanRankingCandidateList[selectedPosition]
                    // The index is not checked against the list size, so a saved position must
                    // still fit the cached list.
                    val fanRankingTop10 = requestFanRankingTop10(fanRankingCandidate.id).firstOrNull()
                    if (fanRankingTop10 == null) {
                        sendEvent(FanRankingEvent.UpdateFanRankings(null))
                        sendEvent(FanRankingEvent.UpdateMyFanRanking(null))
                    } else {
                        val rankings = fanRankingTop10.topRankings
                        val myFanRanking = fanRankingTop10.myRanking
                        // 상위 10개의 랭킹에 내 랭킹이 포함되어 있지 않다면 내 랭킹을 포함시킵니다.
                        val updatedRankings = rankings.toMutableList().apply {
                            if (myFanRanking != null) {
                                if (rankings.none { it == myFanRanking }) {
                                    add(0, myFanRanking)
                                }
                            }
                        }
                        // FanRankingWithKey 리스트로 변환하여 UI에 표시합니다.
                        val updatedRankingsWithKey =
                            updatedRankings.withUniqueKeys()
                        sendEvent(
                            FanRankingEvent.UpdateFanRankings(updatedRankingsWithKey)
                        )
                        sendEvent(
                            FanRankingEvent.UpdateMyFanRanking(myFanRanking)
                        )
                    }
                }
            }
            // The flag is set after the first run even when that run ended in a clear.
            if (isFirstLoaded.not()) {
                isFirstLoaded = true
            }
            showLoading(false)
        }
    }


    /**후보자가 변경되었을 때 호출됩니다. 선택한 후보자로 팬 랭킹 정보 갱신*/
    fun onChangeCandidate(position: Int) {
        // Unlike updateFanRankingData, this never reloads the candidate list or the user. It only
        // swaps the selection and that candidate's rankings.
        Logger.logw("FAN_RANKING_TEST onChangeCandidate")
        viewModelScope.launch {
            val fanRankingCandidateList = state.value.fanRankingCandidateList
            // With no candidates there is nothing to select, so the call does nothing and loading
            // is never turned on.
            if (fanRankingCandidateList.isNullOrEmpty()) return@launch
            showLoading(true)
            // The new position is stored before the request. A failed request therefore leaves the
            // new selection with null rankings, not the old candidate's rankings.
            sendEvent(FanRankingEvent.UpdateSelectedPosition(position))
            val candidate = fanRankingCandidateList[position]
            val fanRankingTop10 = requestFanRankingTop10(candidate.id).firstOrNull()
            if (fanRankingTop10 == null) {
                sendEvent(FanRankingEvent.UpdateFanRankings(null))
                sendEvent(FanRankingEvent.UpdateMyFanRanking(null))
            } else {
                val rankings = fanRankingTop10.topRankings
                val myFanRanking = fanRankingTop10.myRanking
                // 상위 10개의 랭킹에 내 랭킹이 포함되어 있지 않다면 내 랭킹을 포함시킵니다.
                val updatedRankings = rankings.toMutableList().apply {
                    if (myFanRanking != null) {
                        if (rankings.none { it == myFanRanking }) {
                            add(0, myFanRanking)
                        }
                    }
                }
                // FanRankingWithKey 리스트로 변환하여 UI에 표시합니다.
                val updatedRankingsWithKey = updatedRankings.withUniqueKeys()
                sendEvent(FanRankingEvent.UpdateFanRankings(updatedRankingsWithKey))
                sendEvent(FanRankingEvent.UpdateMyFanRanking(myFanRanking))
            }
            showLoading(false)
        }
    }


    /**
     * Resets the selection, rankings and my ranking to null, and sets the candidate list to the
     * given value. It runs in its own coroutine, separate from the caller's.
     */
    private fun allClear(
        fanRankingCandidateList: List<FanRankingCandidate>?
    ) {
        viewModelScope.launch {
            Logger.logw("FAN_RANKING_TEST allClear")
            sendEvent(FanRankingEvent.UpdateSelectedPosition(null))
            sendEvent(FanRankingEvent.UpdateFanRankingCandidateList(fanRankingCandidateList))
            sendEvent(FanRankingEvent.UpdateFanRankings(null))
            sendEvent(FanRankingEvent.UpdateMyFanRanking(null))
        }
    }

}
