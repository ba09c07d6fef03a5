/*
 * Runs a roulette reward screen backed by rewarded-ad data, keeping all UI state in a reducer that
 * only changes through sendEvent, while one-off UI actions go out through sendEffect. Construction
 * seeds state from the ad data passed in saved state, then loads the user if needed and fetches
 * the home, free-purchase and attendance ad units together. showRV logs the entry path, validates
 * quota and asks the UI to play the ad. After the ad, checkRewardAndUpdateAdRvData maps the server
 * reward to a wheel slot, falling back to the smallest slot, then validates again so the shown
 * quotas refresh. changeAdRvData lets debug actions overwrite any ad slot directly.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.RvMgr
import com.soldelor.celebchamp.model.abuse.AbuseUser
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.model.my.UserQuata
import com.soldelor.celebchamp.model.rv.AdRvData
import com.soldelor.celebchamp.model.rv.isRemain
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteScreenReducer.RouletteEffect
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteScreenReducer.RouletteEvent
import com.soldelor.celebchamp.ui.main.shop.roulette.RouletteScreenReducer.RouletteState
import com.soldelor.celebchamp.ui.main.shop.roulette.composables.DebugAction
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.soldelor.celebchamp.util.EnvironmentUtil.getRvAttendUnitId
import com.soldelor.celebchamp.util.EnvironmentUtil.getRvCouponUnitId
import com.soldelor.celebchamp.util.EnvironmentUtil.getRvFreePurchaseUnitId
import com.soldelor.celebchamp.util.EnvironmentUtil.getRvHomeUnitId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * checkNotNull throws IllegalStateException when the bundle has no AdRvData under this key, so the
 * screen cannot be built without its starting ad unit.
 */
@HiltViewModel
class RouletteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
) : BaseViewModel<RouletteState, RouletteEvent, RouletteEffect>(
    initialState = RouletteState.initial(checkNotNull(savedStateHandle.get<AdRvData>("BUNDLE_ROULETTE_AD_RV_DATA"))),
    reducer = RouletteScreenReducer()
) {
    /**
     * Null when no coupon was passed; it is forwarded unchanged to every validateRV call.
     */
    val couponCode: String? = savedStateHandle["BUNDLE_ROULETTE_COUPON_CODE_DATA"]
    /**
     * The safe cast means a missing key or a non-Boolean value both give false.
     */
    val isMission: Boolean = savedStateHandle.get<Any>("BUNDLE_ROULETTE_IS_MISSION") as? Boolean ?: false

    /**
     * Starts the ad loading as soon as the ViewModel is created.
     */
    init {
        initAndLoadAdRvData()
    }

    override suspend fun initialDataLoad() {
    }

    /**
     * Both indicators are hidden before the error effect is sent, so a failure never leaves a
     * spinner on screen. It launches its own coroutine, so plain callbacks such as validateRV's
     * onError can call it.
     */
    override fun onError(e: Throwable?) {
        viewModelScope.launch {
            showProgress(isShow = false)
            showRoseLoading(isShow = false)
            sendEffect(RouletteEffect.Error(e))
        }
    }

    /**
     * The base helper gets a getter for the current flag and a sender for the update event, so it
     * can compare the requested value with the state.
     */
    override fun showLoading(isLoading: Boolean) {
        updateLoadingIfNeeded(
            isLoading,
            { state.value.isLoading },
            { loading -> sendEvent(RouletteEvent.UpdateIsLoading(loading)) }
        )
    }

    /**
     * The screen's own starting ad data is reused when its unit id matches, so only the other
     * units hit RvMgr. For example, opened from the home ad, the home entry is reused and the
     * other two are fetched. If either the config or the first quota emission is missing, the unit
     * yields null.
     */
    private suspend fun fetchAdRvData(unitId: String, initialValue: AdRvData): AdRvData? {
        return if (initialValue.rvUnitId == unitId) {
            initialValue
        } else {
            val config = RvMgr.getAdRvConfig(unitId)
            // firstOrNull waits for the first emitted quota; a flow that completes empty gives
            // null.
            val quota = RvMgr.requestQuota(
                unitId,
                onSuccess = { println("Quota request successful for $unitId") },
                onError = { error -> println("Quota request failed for $unitId") }
            ).firstOrNull()
            if (config != null && quota != null) {
                withContext(Dispatchers.Default) {
                    AdRvData(rvUnitId = unitId, adRvConfig = config, userQuota = quota)
                }
            } else {
                null
            }
        }
    }

    /**
     * Results come back in list order: home, free purchase, attendance. Inside coroutineScope, an
     * exception in one fetch cancels the others and is rethrown to the caller.
     */
    private suspend fun fetchAdRvDataConcurrently(): List<AdRvData?> = coroutineScope {
        listOf(
            EnvironmentUtil.getRvHomeUnitId(),
            EnvironmentUtil.getRvFreePurchaseUnitId(),
            EnvironmentUtil.getRvAttendUnitId()
        ).map { unitId ->
            async { fetchAdRvData(unitId, state.value.adRvData) }
        }.awaitAll()
    }

    private fun initAndLoadAdRvData() {
        viewModelScope.launch {
            // The user is requested first only when not already cached. The value is discarded;
            // waiting for the first emission just orders this before the ad fetches.
            if (MeMgr.userMe == null) {
                requestUserMe().firstOrNull()
            }
            val resultList =
                fetchAdRvDataConcurrently() // to load home/attend/charge reward ads at one shot.
            // Each slot is matched by unit id rather than list position, so a failed (null) fetch
            // just leaves that slot null.
            val homeAdRvData = resultList.find { it?.rvUnitId == EnvironmentUtil.getRvHomeUnitId() }
            val chargeDailyAdRvData =
                resultList.find { it?.rvUnitId == EnvironmentUtil.getRvFreePurchaseUnitId() }
            val attendAdRvData =
                resultList.find { it?.rvUnitId == EnvironmentUtil.getRvAttendUnitId() }
            sendEvent(
                RouletteEvent.UpdateAdRvDataConcurrently(
                    homeAdRvData,
                    chargeDailyAdRvData,
                    attendAdRvData
                )
            )
        }
    }

    /**
     * Failures are routed to onError, which hides loading and emits an error effect.
     */
    private fun requestAbuseUser(): Flow<AbuseUser> {
        return userRepository.requestGetAbuse(::onError)
    }

    private fun requestUserMe(): Flow<UserMe> {
        // Errors while loading the user are ignored here.
        return userRepository.requestGetUserMe { }
    }

    /**
     * The wheel's items are compared with minOrNull, and indexOf picks the first slot with that
     * value. For a wheel of [10, 50, 5, 100], 5 is selected and FailureReward(2) is sent. With an
     * empty wheel nothing is selected, but the error below is still reported.
     */
    suspend fun setFailureReward(isTimeout: Boolean = false) {
        // Falls back to the smallest roulette reward.
        withContext(Dispatchers.IO) {
            state.value.rouletteItemList.minOrNull()?.let { minReward ->
                sendEvent(RouletteEvent.UpdateSelectedRewardAmount(minReward))
                val minRewardIndex = state.value.rouletteItemList.indexOf(minReward)
                if (minRewardIndex != -1) {
                    sendEffect(
                        RouletteEffect.FailureReward(minRewardIndex)
                    )
                }
            }
            // The error is reported after any fallback selection: a timeout exception when no
            // reward amount came back, otherwise a NullPointerException when the amount is not on
            // the wheel.
            onError(
                if (isTimeout) {
                    RouletteTimeOutException()
                } else {
                    NullPointerException()
                }
            )
        }

    }

    /**
     * The second argument always clears the rose indicator, so showing this progress hides the
     * other one.
     */
    private suspend fun showProgress(isShow: Boolean) {
        withContext(Dispatchers.IO) {
            sendEvent(
                RouletteEvent.UpdateProgress(
                    isLoading = isShow,
                    false
                )
            )
        }
    }

    /**
     * The current adRvData is always replaced, and so is the one slot whose unit id matches the
     * new data. For example, attendance data replaces attendAdRvData and keeps the home and
     * free-charge slots. Coupon data matches no slot and changes only adRvData. The slots are read
     * when the coroutine runs.
     */
    fun updateAdRvData(adRvData: AdRvData) {
        viewModelScope.launch {
            val homeAdRvData = state.value.homeAdRvData
            val chargeAdRvData = state.value.freeChargeAdRvData
            val attendAdRvData = state.value.attendAdRvData
            sendEvent(
                RouletteEvent.UpdateAdRvDatas(
                    adRvData = adRvData,
                    homeAdRvData = if (adRvData.rvUnitId == getRvHomeUnitId()) adRvData else homeAdRvData,
                    freeChargeAdRvData = if (adRvData.rvUnitId == getRvFreePurchaseUnitId()) adRvData else chargeAdRvData,
                    attendAdRvData = if (adRvData.rvUnitId == getRvAttendUnitId()) adRvData else attendAdRvData,
                )
            )
        }
    }

    /**
     * FAIL actions clear a slot to null. NORMAL actions rebuild it from the current config with a
     * fixed remain (4 for home and free, 1 for attendance and coupon), keeping the current data if
     * no config exists. LIMITED actions clear participationCapacity and set remain to null.
     * Unhandled actions do nothing.
     */
    suspend fun changeAdRvData(action: DebugAction) {
        coroutineScope {
            when (action) {
                DebugAction.HOME_FAIL -> {
                    sendEvent(RouletteEvent.UpdateHomeAdRvData(null))
                }

                DebugAction.HOME_NORMAL -> {
                    sendEvent(RouletteEvent.UpdateHomeAdRvData(RvMgr.getAdRvConfig(getRvHomeUnitId())
                        ?.let {
                            AdRvData(
                                getRvHomeUnitId(),
                                it,
                                UserQuata(remain = 4)
                            )
                        } ?: state.value.homeAdRvData))
                }

                DebugAction.HOME_LIMITED -> {
                    val config = RvMgr.getAdRvConfig(getRvHomeUnitId())
                        ?.copy(participationCapacity = null)
                    val adRvData =
                        config?.let { AdRvData(getRvHomeUnitId(), it, UserQuata(remain = null)) }
                            ?: state.value.homeAdRvData
                    // The event is sent only when a config was found, so a missing config leaves
                    // the home slot untouched.
                    if (config != null) {
                        sendEvent(RouletteEvent.UpdateHomeAdRvData(adRvData?.copy(adRvConfig = config)))
                    }
                }

                DebugAction.FREE_FAIL -> {
                    sendEvent(RouletteEvent.UpdateFreeChargeAdRvData(null))
                }

                DebugAction.FREE_NORMAL -> {
                    sendEvent(RouletteEvent.UpdateFreeChargeAdRvData(RvMgr.getAdRvConfig(
                        getRvFreePurchaseUnitId()
                    )?.let {
                        AdRvData(
                            getRvFreePurchaseUnitId(),
                            it,
                            UserQuata(remain = 4)
                        )
                    } ?: state.value.freeChargeAdRvData))


                }

                DebugAction.FREE_LIMITED -> {
                    val config = RvMgr.getAdRvConfig(getRvFreePurchaseUnitId())
                        ?.copy(participationCapacity = null)
                    val adRvData =
                        config?.let {
                            AdRvData(
                                getRvFreePurchaseUnitId(),
                                it,
                                UserQuata(remain = null)
                            )
                        } ?: state.value.freeChargeAdRvData
                    // As with the home case, a missing config sends nothing.
                    if (config != null) {
                        sendEvent(RouletteEvent.UpdateFreeChargeAdRvData(adRvData?.copy(adRvConfig = config)))
                    }
                }

                DebugAction.ATTENDANCE_FAIL -> {
                    sendEvent(RouletteEvent.UpdateAttendAdRvData(null))
                }

                DebugAction.ATTENDANCE_NORMAL -> {
                    sendEvent(RouletteEvent.UpdateAttendAdRvData(RvMgr.getAdRvConfig(
                        getRvAttendUnitId()
                    )?.let {
                        AdRvData(
                            getRvAttendUnitId(),
                            it, userQuota = UserQuata(remain = 1)
                        )
                    } ?: state.value.attendAdRvData))
                }

                DebugAction.ATTENDANCE_LIMITED -> {
                    val config = RvMgr.getAdRvConfig(getRvAttendUnitId())
                        ?.copy(participationCapacity = null)
                    val adRvData =
                        config?.let {
                            AdRvData(
                                getRvAttendUnitId(),
                                it,
                                UserQuata(remain = null)
                            )
                        } ?: state.value.attendAdRvData
                    // Same rule: no config, no update.
                    if (config != null) {
                        sendEvent(RouletteEvent.UpdateAttendAdRvData(adRvData?.copy(adRvConfig = config)))
                    }
                }

                DebugAction.COUPON_NORMAL -> {
                    sendEvent(RouletteEvent.UpdateAdRvData(RvMgr.getAdRvConfig(getRvCouponUnitId())
                        ?.let {
                            AdRvData(
                                getRvCouponUnitId(),
                                it,
                                UserQuata(remain = 1)
                            )
                        } ?: state.value.adRvData))
                }

                DebugAction.COUPON_LIMITED -> {
                    val config = RvMgr.getAdRvConfig(getRvCouponUnitId())
                        ?.copy(participationCapacity = null)
                    val adRvData =
                        config?.let {
                            AdRvData(
                                getRvCouponUnitId(),
                                it,
                                UserQuata(remain = null)
                            )
                        } ?: state.value.adRvData
                    if (config != null) {
                        // adRvData needs no safe call here because the state's main adRvData is
                        // non-nullable.
                        sendEvent(RouletteEvent.UpdateAdRvData(adRvData.copy(adRvConfig = config)))
                    }

                }

                else -> {}
            }
        }
    }

    /**
     * Only the first emission is used; an empty flow does nothing. A user who is not banned moves
     * on to the birthday check, and a banned user gets the ban flag set for the dialog.
     */
    fun checkAbuseUser() {
        viewModelScope.launch {
            requestAbuseUser().firstOrNull()?.let {
                if (!it.isBannedUser) {
                    sendEffect(RouletteEffect.CheckBirthday)

                } else {
                    sendEvent(RouletteEvent.UpdateIsBannedUser(true))
                }
            }
        }
    }


    /**
     * The reward for this ulid is looked up first. Null is treated as a timeout. An amount not on
     * the wheel is a plain failure. Otherwise that slot is selected: for a wheel of [5, 10, 50], a
     * reward of 50 gives SuccessReward(2).
     */
    fun checkRewardAndUpdateAdRvData(ulid: String) {
        viewModelScope.launch {
            var startTime = System.currentTimeMillis()
            val rewardAmount = RvMgr.getRewardAmount(ulid)
            var endTime = System.currentTimeMillis()

            if (rewardAmount != null) {
                val rewardIndex = state.value.rouletteItemList.indexOf(rewardAmount)
                if (rewardIndex != -1) {
                    sendEvent(RouletteEvent.UpdateSelectedRewardAmount(rewardAmount))
                    sendEffect(
                        RouletteEffect.SuccessReward(
                            rewardIndex
                        )
                    )
                } else {
                    setFailureReward()
                }

            } else {
                // setFailureReward suspends, so validation below starts only after the fallback
                // and error effects are sent.
                setFailureReward(true)
            }
            // Quota is validated again with the ulid for the screen's current unit. All three
            // outcomes feed updateAdRvData, so the displayed remaining counts refresh whatever the
            // result.
            RvMgr.validateRV(
                rvUnitId = state.value.adRvData.rvUnitId,
                couponCode = couponCode,
                ulid = ulid,
                onSuccess = { updateAdRvData(it) },
                onRvRemainNotEnough = { updateAdRvData(it) },
                onRvFacetimeNotEnough = { adRvData, exchangeFacetime -> updateAdRvData(adRvData) },
                onError = { onError(it) }
            )
        }
    }

    fun closeBannedUserDialog() {
        viewModelScope.launch {
            sendEvent(RouletteEvent.UpdateIsBannedUser(false))
        }
    }

    /**
     * The analytics path depends on which unit the screen shows, and mission mode switches the
     * home and free-purchase labels. A unit outside the four known ids gives null, and no event is
     * logged. Logging happens before validation, so it records the tap even if validation fails.
     */
    fun showRV() {
        val adRvData = state.value.adRvData
        val rvScene: String? = when (adRvData.rvUnitId) {
            getRvHomeUnitId() -> if (isMission) "side_home" else "home"
            getRvAttendUnitId() -> "attendance"
            getRvCouponUnitId() -> "coupon"
            getRvFreePurchaseUnitId() -> if (isMission) "side_chg_rv" else "charge_adi_rv"
            else -> null
        }
        if (!rvScene.isNullOrEmpty()) {
            AnalyticsMgr.eventLog("roulette_view_button_click", "path", rvScene)
        }

        viewModelScope.launch {
            RvMgr.validateRV(
                rvUnitId = adRvData.rvUnitId,
                couponCode = couponCode,
                onSuccess = { data ->
                    updateAdRvData(data)
                    if (data.isRemain()) {
                        viewModelScope.launch {
                            sendEffect(RouletteEffect.ShowRV)
                        }
                    }

                },
                onRvRemainNotEnough = { data ->
                    updateAdRvData(data)
                    viewModelScope.launch {
                        // When quota runs out, the data is still refreshed before the popup is
                        // shown.
                        sendEffect(RouletteEffect.ShowRvRemainNotEnoughPopUp)
                    }

                },
                onRvFacetimeNotEnough = { data, exchangeFaceTime ->
                    updateAdRvData(data)
                    viewModelScope.launch {
                        // The number from validateRV is passed to the popup as its seconds value.
                        sendEffect(RouletteEffect.ShowRvFacetimeNotEnoughPopUp(sec = exchangeFaceTime))
                    }
                },
                onError = { error ->
                    onError(error)
                }
            )
        }
    }

    /**
     * This mirrors showProgress but always clears the regular loading flag.
     */
    suspend fun showRoseLoading(isShow: Boolean) {
        withContext(Dispatchers.IO) {
            sendEvent(RouletteEvent.UpdateProgress(isLoading = false, isRoseLoading = isShow))
        }
    }

    fun showSuccessRouletteDialog(isShow: Boolean) {
        viewModelScope.launch {
            sendEvent(RouletteEvent.UpdateIsShowSuccessRouletteDialog(isShow))
        }
    }
}
