/*
 * Drives the mission side screen: it loads the user's mission, and once a month it shows the
 * previous month's result popup. It also handles the banned-user, age and birthday checks and the
 * rewarded-video route to the roulette, plus debug helpers. Work runs in viewModelScope coroutines
 * that dispatch events to MissionScreenReducer for state changes and effects for navigation and
 * toasts. Repository flows are read with firstOrNull, so only their first value is used. Whether
 * the result popup was seen is kept in SPMgr under a per-user key. shouldShowMonthlyResultPopup
 * reads that key, and updateUserMission writes it only after a result arrives.
 */
package com.soldelor.celebchamp.ui.side.mission

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.domain.repository.mission.MissionRepository
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.RvMgr
import com.soldelor.celebchamp.mgr.SPMgr
import com.soldelor.celebchamp.model.abuse.AbuseUser
import com.soldelor.celebchamp.model.mission.MissionMonth
import com.soldelor.celebchamp.model.mission.MissionType
import com.soldelor.celebchamp.model.mission.UserMission
import com.soldelor.celebchamp.model.mission.UserMissionResult
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.util.EnvironmentUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class MissionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val missionRepository: MissionRepository,
) : BaseViewModel<MissionScreenReducer.MissionState, MissionScreenReducer.MissionEvent, MissionScreenReducer.MissionEffect>(
    MissionScreenReducer.MissionState.initial(),
    MissionScreenReducer()

) {

    /**
     * Backed by SavedStateHandle through saveable, so the flag survives process recreation; it
     * turns true after the first full pass of updateUserMission, whatever that pass found.
     */
    var isFirstLoaded by savedStateHandle.saveable { mutableStateOf(false) }
    /**
     * The key includes the user ID, so each account signed in on the device keeps its own
     * seen-popup record.
     */
    private fun getMissionResultPopupKeyForUser(userId: String) = "SP_MISSION_RESULT_POPUP_$userId"

    init {
        // Loading starts here at construction rather than in initialDataLoad, which does nothing.
        updateUserMission()
    }

    /**
     * Unlike the other requests, failures of this fetch go to an empty handler, not onError, so
     * they set no error state; the caller just gets no value.
     */
    private fun requestUserMissionResult(): Flow<UserMissionResult> = missionRepository.requestUserMissionResult { }
    private fun requestUserMission(): Flow<UserMission> = missionRepository.requestUserMission(::onError)
    private fun requestAbuseUser(): Flow<AbuseUser> = userRepository.requestGetAbuse(::onError)
    private fun requestUserMe(): Flow<UserMe> = userRepository.requestGetUserMe(::onError)

    override suspend fun initialDataLoad() {
        coroutineScope { }
    }

    override fun showLoading(isLoading: Boolean) {
        // Hands the helper a reader of the current isLoading flag and a callback that dispatches
        // UpdateIsLoading with the new value.
        updateLoadingIfNeeded(isLoading, { state.value.isLoading }) { loading ->
            sendEvent(MissionScreenReducer.MissionEvent.UpdateIsLoading(loading))
        }
    }

    fun updateUserMission() {
        // Every early exit inside the run block uses return@run, so isFirstLoaded and
        // showLoading(false) after it still run on each path.
        viewModelScope.launch {
            showLoading(true)

            //유저 , 미션 진입 체크
            run {
                if (MeMgr.userMe == null) {
                    // The returned user is not used here; the user ID is read back from
                    // MeMgr.userMe further down.
                    requestUserMe().firstOrNull()
                }

                // With no mission value the whole popup check is skipped and the mission state
                // stays as it was.
                val userMission = requestUserMission().firstOrNull() ?: return@run
                sendEvent(MissionScreenReducer.MissionEvent.UpdateUserMission(userMission))

                val userId = MeMgr.userMe?.id
                if (userId.isNullOrEmpty()) {
                    Logger.logd("MonthlyResultPopup 사용자 ID가 없음.")
                    showDebugToast("사용자 ID가 없음. 재시작")
                    // Without a user ID there is no key for the seen-popup record, so the flow
                    // stops and asks for an app restart instead.
                    sendEffect(MissionScreenReducer.MissionEffect.ReStartApp(R.string.error_not_define))
                    return@run
                }

                // Uses the same Seoul zone as the default of the today parameter, so the date
                // matches what the check assumes.
                val today = LocalDate.now(ZoneId.of("Asia/Seoul"))
                // The third argument fills announcementDay by position from the mission's
                // monthlyRewardDay; the returned string is the key value to store if the popup is
                // shown.
                val (shouldShowPopup, valueForLastMonthResult) = shouldShowMonthlyResultPopup(
                    currentUserId = userId, today = today, userMission.monthlyRewardDay
                )

                if (shouldShowPopup) {
                    val userMissionResult = requestUserMissionResult().firstOrNull()
                    Logger.logd("MonthlyResultPopup 실제 팝업을 띄웁니다: 저장될 key = $valueForLastMonthResult, userMissionResult : ${userMissionResult}")


                    // If the result fetch gives nothing, no record is saved, so the popup check
                    // passes again on the next load within the window.
                    if (userMissionResult != null) {
                        // Matches the result's resultType against each enum entry's rewardType to
                        // pick the analytics screen name; a value matching none logs nothing but
                        // still shows the popup.
                        when (userMissionResult.resultType) {
                            UserMissionResult.ResultType.COMPLETION.rewardType -> {
                                AnalyticsMgr.screenView("sidebar_mission_popup_winner", "MissionScreen")
                            }

                            UserMissionResult.ResultType.ALMOST_COMPLETION.rewardType -> {
                                AnalyticsMgr.screenView("sidebar_mission_popup_2nd", "MissionScreen")
                            }

                            UserMissionResult.ResultType.FAILED.rewardType -> {
                                AnalyticsMgr.screenView("sidebar_mission_popup_etc", "MissionScreen")
                            }
                        }

                        sendEvent(MissionScreenReducer.MissionEvent.UpdateUserMissionResult(userMissionResult))
                        // 팝업 노출이 확실히 결정되었으므로, 이 사용자의 이 기간에 대한 '본 팝업'으로 기록
                        val userSpecificSpKey = getMissionResultPopupKeyForUser(userId)
                        // Written only after the result event is sent, so a later load in the same
                        // window finds this value and skips the popup.
                        SPMgr.setString(userSpecificSpKey, valueForLastMonthResult) // 사용자별 키 사용
                        Logger.logd("MonthlyResultPopup SharedPreferences에 저장: Key='$userSpecificSpKey', Value='$valueForLastMonthResult'")
                        showDebugToast("팝업(${userMissionResult.resultType}) 노출! (캐싱할 값: $valueForLastMonthResult)")
                    }
                } else {
                    Logger.logd("MonthlyResultPopup 팝업 조건 불충족")
                }
            }

            if (!isFirstLoaded) {
                isFirstLoaded = true
            }
            showLoading(false)
        }
    }

    // 디버깅 토스트 메시지용 함수 (개발 모드에서만 노출)
    fun showDebugToast(msg: String) {
        // Outside dev mode the message is dropped; the launch is there because this is also called
        // from the non-suspending shouldShowMonthlyResultPopup.
        if (EnvironmentUtil.isDevMode()) {
            viewModelScope.launch {
                sendEffect(MissionScreenReducer.MissionEffect.ShowToast(msg)) // ShowToast Effect 사용
            }
        }
    }

    /**
     * 오늘 날짜를 기준으로 매월 설정된 "결과 발표일" 사이에만 월간 결과 팝업을 보여줄지, 그리고 어떤 이슈의 팝업인지 결정합니다.
     * '지난달 결과' 팝업 확인 기록을 고려합니다.
     *
     * @param currentUserId 현재 사용자의 ID. 이 사용자에 대한 '본 팝업' 기록을 확인하는 데 사용됩니다.
     * @param today 오늘 날짜. 기본값은 서울 기준 현재 날짜입니다. 테스트 시 조작 가능합니다.
     * @param announcementDay 매월 결과가 발표되는 날짜 (예: 5일, 15일).
     * @return Pair<Boolean, String>:
     * - 첫 번째 요소: 이 함수 호출 시점에 새로 팝업을 띄워야 하는 경우 true.
     * - 두 번째 요소: 해당 팝업을 캐시할 때 사용할 value (예: "2025_06"). 팝업을 띄우지 않는 경우 이 라인을 사용하지 않음.
     */
    fun shouldShowMonthlyResultPopup(
        currentUserId: String,
        today: LocalDate = LocalDate.now(ZoneId.of("Asia/Seoul")),
        announcementDay: Int,
    ): Pair<Boolean, String> {


        // announcementDay must exist in both this month and next month, or LocalDate.of throws a
        // DateTimeException.
        val thisMonthAnnouncementDay = LocalDate.of(today.year, today.monthValue, announcementDay)
        val nextAnnouncementDay = today.plusMonths(1)
        val nextMonthAnnouncementDay = LocalDate.of(nextAnnouncementDay.year, nextAnnouncementDay.monthValue, announcementDay)
        // Because today always falls in this month, the window runs from this month's announcement
        // day to the day before next month's. So being inside it comes down to today's day of
        // month being at least announcementDay.
        val currentPeriodEnd = nextMonthAnnouncementDay.minusDays(1) // 다음 달 발표일 전날

        // Example: with announcementDay 5, the window runs from the 5th to the 4th of next month;
        // the 12th is inside and the 3rd is outside.
        val isCurrentlyWithinPeriod = today >= thisMonthAnnouncementDay && today <= currentPeriodEnd

        val lastMonthDate = today.minusMonths(1)

        // The key names the month before today as year, underscore, and a two-digit month, so
        // month 6 gives "_06" after the year; it is the same for every day of the current month.
        val valueForLastMonthResult =
            "${lastMonthDate.year}_${String.format("%02d", lastMonthDate.monthValue)}"

        // 현재 로그인한 사용자가 이 특정 '지난달 결과' 팝업을 이미 본 적이 있는지 확인
        val userSpecificSpKey = getMissionResultPopupKeyForUser(currentUserId)
        val popupSeenValueForCurrentUser = SPMgr.getString(userSpecificSpKey, null)
        // Only an exact match with the stored value counts as seen. A missing value, or one saved
        // for an earlier month, lets the popup show again.
        val alreadySeenThisUserThisPeriod = (popupSeenValueForCurrentUser == valueForLastMonthResult)


        Logger.logw("MonthlyResultPopup --- 팝업 조건 검사 시작 (User: $currentUserId) ---")
        Logger.logw("MonthlyResultPopup 오늘: $today, 결과발표일(매월): ${announcementDay}일")
        Logger.logw("MonthlyResultPopup 팝업 노출 기간: $thisMonthAnnouncementDay ~ $currentPeriodEnd")
        Logger.logw("MonthlyResultPopup 현재 노출 기간에 해당: $isCurrentlyWithinPeriod")

        Logger.logw("MonthlyResultPopup 팝업 대상 '지난달 결과'의 값 (valueForLastMonthResult): $valueForLastMonthResult")
        Logger.logw("MonthlyResultPopup SP Key (userSpecificSpKey): $userSpecificSpKey")
        Logger.logw("MonthlyResultPopup 해당 Key의 SP 값 (popupSeenValueForCurrentUser): $popupSeenValueForCurrentUser")
        Logger.logw("MonthlyResultPopup 현 사용자가 이 '지난달 결과' 팝업을 이미 봄 (alreadySeenThisUserThisPeriod): $alreadySeenThisUserThisPeriod")


        // Both conditions must hold: inside the window and not yet seen for this month's key.
        val shouldShow = isCurrentlyWithinPeriod && !alreadySeenThisUserThisPeriod


        if (!isCurrentlyWithinPeriod) {
            showDebugToast("현재 팝업 노출 기간에 해당 X")
        } else if (alreadySeenThisUserThisPeriod) {
            showDebugToast("지난달 결과 팝업을 이미 봄(캐싱값: $valueForLastMonthResult)")
        }

        Logger.logw("MonthlyResultPopup 결론: 팝업 노출 여부 = $shouldShow (저장될 값: $valueForLastMonthResult)")
        Logger.logw("MonthlyResultPopup --- 팝업 조건 검사 종료 ---")

        // The key value is returned even when shouldShow is false; callers use it only when the
        // popup is shown.
        return Pair(shouldShow, valueForLastMonthResult)
    }

    override fun onError(throwable: Throwable?) {
        viewModelScope.launch {
            // Loading is hidden first, so even an ignored authorization error leaves no spinner
            // behind.
            showLoading(false)

            if (throwable != null && throwable.exIsUnauthorizedError()) {
                // 인증 오류는 에러 상태로 반영하지 않음
                return@launch
            }

            // A null throwable still reaches the reducer as UpdateError(null).
            sendEvent(MissionScreenReducer.MissionEvent.UpdateError(throwable))
        }
    }


    fun closeUserMissionResultDialog() {
        viewModelScope.launch {
            // Clearing the result to null is what closes the dialog; the seen record in SPMgr is
            // left untouched.
            sendEvent(MissionScreenReducer.MissionEvent.UpdateUserMissionResult(null))
        }
    }

    fun closeBirthdayDialog(isGo: Boolean) {
        viewModelScope.launch {
            sendEvent(MissionScreenReducer.MissionEvent.UpdateIsShowBirthdayDialog(false))
            if (isGo) {
                // The dialog-hide event goes out first, and navigation follows after a 150 ms
                // wait.
                delay(150)
                sendEffect(MissionScreenReducer.MissionEffect.GoBirthday)
            }
        }
    }

    fun closeBannedUserDialog() {
        viewModelScope.launch {
            sendEvent(MissionScreenReducer.MissionEvent.UpdateIsBannedUser(false))
        }
    }

    /**
     * 제재 유저 여부 체크. 제재 되었다면 제재안내 팝업 노출, 아니라면 14세 이상 여부 체크
     */
    fun checkAbuseUserAndOverFourteen(userMe: UserMe) {
        viewModelScope.launch {
            showLoading(true)

            val abuseUser = requestAbuseUser().firstOrNull()
            if (abuseUser != null) {
                // A banned user gets the notice dialog and goes no further; otherwise the age
                // check runs in its own coroutine.
                if (abuseUser.isBannedUser) {
                    // 제재 유저 : 팝업 노출
                    showLoading(false)
                    sendEvent(MissionScreenReducer.MissionEvent.UpdateIsBannedUser(true))
                } else {
                    checkIsOverFourteen(userMe)
                }
            }
        }
    }

    /**
     * 14세 미만 여부 체크. 14세 미만 유저라면 생일 입력 화면 이동 또는 생일 입력 팝업 노출, 아니라면 오퍼월로 이동
     */
    fun checkIsOverFourteen(userMe: UserMe) {
        viewModelScope.launch {
            // Under 14, loading is hidden here; over 14, the offer wall effect is sent without
            // hiding loading in this method.
            if (!userMe.isOverFourteen) {
                // 14세 미만 : 팝업 노출

                showLoading(false)

                // The SP_INPUT_BIRTHDAY flag picks the route: not set sends the user to birthday
                // input, set shows the birthday dialog instead.
                if (!SPMgr.getBoolean("SP_INPUT_BIRTHDAY")) {
                    // 생일 입력 여부에 따라 첫 노출 및 재노출 결정
                    sendEffect(MissionScreenReducer.MissionEffect.GoBirthday)
                } else {
                    // 이미 노출한적이 있지만 14세 미만이라 팝업 노출
                    sendEvent(MissionScreenReducer.MissionEvent.UpdateIsShowBirthdayDialog(true))
                }
            } else {
                sendEffect(MissionScreenReducer.MissionEffect.GoOfferWall)
            }
        }
    }

    fun checkAdRvConfigAndQuota(rvUnitId: String) {
        viewModelScope.launch {
            showLoading(true)

            // Each of the three non-error outcomes sends the same GoRoulette effect with the
            // returned ad data; campaignId is not used. Errors go to onError, which hides loading.
            RvMgr.validateRV(rvUnitId = rvUnitId, onSuccess = { adRvData ->
                viewModelScope.launch {
                    sendEffect(MissionScreenReducer.MissionEffect.GoRoulette(adRvData))
                }
            }, onRvRemainNotEnough = { adRvData ->
                viewModelScope.launch {
                    sendEffect(MissionScreenReducer.MissionEffect.GoRoulette(adRvData))
                }
            }, onRvFacetimeNotEnough = { adRvData, campaignId ->
                viewModelScope.launch {
                    sendEffect(MissionScreenReducer.MissionEffect.GoRoulette(adRvData))
                }
            }, onError = { throwable ->
                onError(throwable)
            })
        }
    }

    // 디버그용 : 현재 미션의 월을 선택한 월로 변경
    fun debugAction(missionMonth: MissionMonth) {
        viewModelScope.launch {
            val userMission = state.value.userMission
            sendEvent(
                MissionScreenReducer.MissionEvent.UpdateUserMission(
                    userMission?.copy(yearMonthKST = "2025-${String.format("%02d", missionMonth.month)}")
                )
            )
        }
    }

    // 디버그용 : 선택한 미션 타입의 액션을 완료 상태로 변경
    fun debugActionForMissionItem(missionAction: UserMission.MissionAction) {
        Logger.logw("debugActionForMissionItem missionAction : $missionAction")
        viewModelScope.launch {
            val currentUserMission = state.value.userMission
            Logger.logw("debugActionForMissionItem currentUserMission : $currentUserMission")
            val currentAction = currentUserMission?.action
            Logger.logw("debugActionForMissionItem currentAction : $currentAction")
            // copy gets its arguments by position: attendance, invitation, chart, vote, rvHome,
            // rvRose, cps, cpa. So this order must match the Action constructor, and only the slot
            // matching the chosen type gets completed preview data.
            val newAction = currentAction?.copy(
                when (missionAction.type) {
                    MissionType.ATTENDANCE -> UserMission.ActionDetail.buildPreviewDataCompleted()
                    else -> currentAction.attendance
                },
                when (missionAction.type) {
                    MissionType.INVITE_FRIEND -> UserMission.ActionDetail.buildPreviewDataCompleted()
                    else -> currentAction.invitation
                },
                when (missionAction.type) {
                    MissionType.CHART -> UserMission.ActionDetail.buildPreviewDataCompleted()
                    else -> currentAction.chart
                },
                when (missionAction.type) {
                    MissionType.VOTE -> UserMission.ActionDetail.buildPreviewDataCompleted()
                    else -> currentAction.vote
                },
                when (missionAction.type) {
                    MissionType.RV_HOME -> UserMission.ActionDetail.buildPreviewDataCompleted()
                    else -> currentAction.rvHome
                },
                when (missionAction.type) {
                    // RV_SHOP maps to the rvRose slot, AD_PURCHASE to cps and AD_ENGAGEMENT to
                    // cpa.
                    MissionType.RV_SHOP -> UserMission.ActionDetail.buildPreviewDataCompleted()
                    else -> currentAction.rvRose
                },
                when (missionAction.type) {
                    MissionType.AD_PURCHASE -> UserMission.ActionDetail.buildPreviewDataCompleted()
                    else -> currentAction.cps
                },
                when (missionAction.type) {
                    MissionType.AD_ENGAGEMENT -> UserMission.ActionDetail.buildPreviewDataCompleted()
                    else -> currentAction.cpa
                },
            )
            // A null mission stays null; a mission whose action is null gets full preview data in
            // its place.
            val newUserMission = currentUserMission?.copy(
                action = newAction ?: UserMission.Action.buildPreviewData()
            )
            sendEvent(MissionScreenReducer.MissionEvent.UpdateUserMission(newUserMission))
        }
    }

    // 디버그용 : 현재 사용자의 월간 결과 팝업 노출 기록 삭제
    fun debugActionRemoveMissionResultKey() {
        val userId = MeMgr.userMe?.id
        Logger.loge("MonthlyResultPopup debugActionRemoveMissionResultKey userId : $userId")
        if (!userId.isNullOrEmpty()) {
            val userSpecificSpKey = getMissionResultPopupKeyForUser(userId)
            Logger.loge("MonthlyResultPopup debugActionRemoveMissionResultKey userSpecificSpKey : $userSpecificSpKey")
            // Storing null clears the record, so the next updateUserMission inside the window
            // shows the result popup again.
            SPMgr.setString(userSpecificSpKey, null)
        }
    }

}
