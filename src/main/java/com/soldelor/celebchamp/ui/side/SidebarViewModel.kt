/*
 * Drives the sidebar screen by fetching the user profile, rose balance, followed celebs, monthly
 * mission and invite reward state, then passing each into the reducer as a SidebarEvent. The init
 * block fetches all five in parallel and fills any missing values from MeMgr, MyCelebMgr or
 * defaults. Later calls re-fetch parts of this data. Each request helper takes the first value of
 * a repository flow. Every helper except the invite reward one sends its errors to onError.
 */
package com.soldelor.celebchamp.ui.side

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable

import com.soldelor.celebchamp.domain.repository.celeb.CelebRepository
import com.soldelor.celebchamp.domain.repository.mission.MissionRepository
import com.soldelor.celebchamp.domain.repository.shop.ShopRepository
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.MyCelebMgr
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.mission.MissionMonth
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarEffect
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarEvent
import com.soldelor.celebchamp.ui.side.SidebarScreenReducer.SidebarState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class SidebarViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
    private val celebRepository: CelebRepository,
    private val missionRepository: MissionRepository
) : BaseViewModel<SidebarState, SidebarEvent, SidebarEffect>(
    SidebarState.initial(),
    SidebarScreenReducer()
) {

    /**
     * Held in SavedStateHandle, so it survives process recreation. It becomes true after the first
     * init load finishes. This class only sets it.
     */
    var isFirstLoaded: Boolean by savedStateHandle
        .saveable { mutableStateOf(false) }

    init {
        // Loading is turned on before the fetches start and turned off only after every result has
        // been awaited and dispatched.
        viewModelScope.launch {
            showLoading(true)

            // Each async starts right away inside the launched coroutine, so the five requests run
            // at the same time. firstOrNull gives null if a flow completes without emitting.
            val userMeDeferred = async { requestUserMe().firstOrNull() }
            val userRoseAmountDeferred = async { requestUserRoseAmount().firstOrNull() }
            val myCelebsDeferred = async { requestMyCelebs().firstOrNull() }
            val userMissionDeferred = async { requestUserMission().firstOrNull() }
            val inviteRewardStateDeferred = async { requestInviteRewardState().firstOrNull() }

            val userMe = userMeDeferred.await()
            val userRoseAmount = userRoseAmountDeferred.await()
            val myCelebs = myCelebsDeferred.await()
            val userMission = userMissionDeferred.await()
            val inviteRewardState = inviteRewardStateDeferred.await()

            // A null result falls back to cached data: the profile to MeMgr.userMe, roses to
            // RoseAmount(0L, 0L), and celebs to MyCelebMgr.myCeleb and then an empty list. The
            // mission and invite state are sent as they are, even when null.
            sendEvent(SidebarEvent.UpdateUserMe(userMe = userMe ?: MeMgr.userMe))
            sendEvent(SidebarEvent.UpdateRoseAmount(roseAmount = userRoseAmount ?: RoseAmount(0L, 0L)))
            sendEvent(SidebarEvent.UpdateCelebs(celebs = myCelebs ?: MyCelebMgr.myCeleb ?: listOf()))
            sendEvent(SidebarEvent.UpdateUserMission(userMission = userMission))
            sendEvent(SidebarEvent.UpdateInviteRewardState(inviteRewardState = inviteRewardState))

            // The configured version becomes an empty string when any part of the config chain is
            // null. The second argument is a fixed literal.
            sendEvent(
                SidebarEvent.UpdateAppVersion(
                    ConfigMgr.config.app?.aos?.currentAppVersion.orEmpty(),
                    "1.0.841"
                )
            )

            // The flag only ever moves from false to true, so a recreated model that restores true
            // leaves it unchanged.
            if (!isFirstLoaded) {
                isFirstLoaded = true
            }

            showLoading(false)
        }
    }

    /**
     * Loading is cleared for every error. Unauthorized errors return early and never reach the
     * state as UpdateError.
     */
    override fun onError(error: Throwable?) {
        viewModelScope.launch {
            showLoading(false)
            if (error != null && error.exIsUnauthorizedError()) return@launch
            sendEvent(SidebarEvent.UpdateError(error))
        }
    }

    /**
     * Reloads only the profile, with the same MeMgr fallback as init.
     */
    fun updateUserMe() {
        viewModelScope.launch {
            showLoading(true)
            val newUserMe = requestUserMe().firstOrNull()
            sendEvent(SidebarEvent.UpdateUserMe(userMe = newUserMe ?: MeMgr.userMe))
            showLoading(false)
        }
    }

    /**
     * Reloads only the celeb list, falling back to MyCelebMgr.myCeleb and then an empty list when
     * the request yields nothing.
     */
    fun updateMyCelebs() {
        viewModelScope.launch {
            showLoading(true)
            val newMyCelebs = requestMyCelebs().firstOrNull()
            sendEvent(SidebarEvent.UpdateCelebs(celebs = newMyCelebs ?: MyCelebMgr.myCeleb ?: listOf()))
            showLoading(false)
        }
    }

    // ------------------------------------------------------------------------------------------ //
    //
    // Requests
    //
    // ------------------------------------------------------------------------------------------ //

    // Errors of this request are ignored
    private fun requestInviteRewardState(): Flow<InviteRewardState> =
        userRepository.requestGetInviteRewardState(onError = {})

    /**
     * Errors from this helper and the three below go to onError, which can emit UpdateError while
     * init or a refresh is still running.
     */
    private fun requestUserMe(): Flow<UserMe?> =
        userRepository.requestGetUserMe(onError = ::onError)

    private fun requestUserRoseAmount(): Flow<RoseAmount> =
        shopRepository.requestUserRoseAmount(onError = ::onError)

    private fun requestMyCelebs(): Flow<List<Celeb>> =
        celebRepository.requestGetMyCelebs(onError = ::onError)

    private fun requestUserMission(): Flow<UserMission?> =
        missionRepository.requestUserMission(onError = ::onError)

    /**
     * Runs without the loading indicator. A null rose amount or mission leaves the current state
     * alone, but the invite reward state is sent even when it is null.
     */
    fun refreshSideBarScreenData() {
        viewModelScope.launch {
            val userRoseAmountDeferred = async { requestUserRoseAmount().firstOrNull() }
            val userMissionDeferred = async { requestUserMission().firstOrNull() }
            val inviteRewardStateDeferred = async { requestInviteRewardState().firstOrNull() }

            val roseAmount = userRoseAmountDeferred.await()
            val userMission = userMissionDeferred.await()
            val inviteRewardState = inviteRewardStateDeferred.await()

            roseAmount?.let {
                sendEvent(SidebarEvent.UpdateRoseAmount(roseAmount = it))
            }

            userMission?.let {
                sendEvent(SidebarEvent.UpdateUserMission(it))
            }

            sendEvent(SidebarEvent.UpdateInviteRewardState(inviteRewardState))
        }
    }

    override fun showLoading(isLoading: Boolean) {
        // The current flag is passed as a lambda, and the change is applied by dispatching
        // UpdateIsLoading.
        updateLoadingIfNeeded(isLoading, { state.value.isLoading }, {
            sendEvent(SidebarEvent.UpdateIsLoading(it))
        })
    }

    /**
     * Data loading happens in init. This override only opens an empty scope and returns.
     */
    override suspend fun initialDataLoad() {
        coroutineScope { }
    }

    /* Dev */
    fun debugAction(month: MissionMonth?) {
        // Starts from the mission already in state. If there is none, the copy is null and
        // UpdateUserMission(null) is dispatched.
        viewModelScope.launch {
            val userMission = state.value.userMission
            // With a month, only yearMonthKST changes. Month 3, for example, becomes "2025-03"
            // through the two-digit zero padding.
            if (month != null) {
                val newUserMission = userMission?.copy(
                    yearMonthKST = "2025-" + "%02d".format(month.month)
                )
                sendEvent(SidebarEvent.UpdateUserMission(newUserMission))
            } else {
                // Without a month, the mission's action is replaced with the all-clear preview
                // data.
                sendEvent(
                    SidebarEvent.UpdateUserMission(
                        userMission = userMission?.copy(action = UserMission.Action.buildPreviewDataAllClear())
                    )
                )
            }

        }
    }
}
