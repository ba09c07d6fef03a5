/*
 * Backs the detail screen of a limited shop item. The starting InappGoods and UserGoods come from
 * the saved-state bundle. The user goods detail and push setting are then fetched and folded into
 * state. Every state change is sent as an event to LimitedDetailScreenReducer, and errors leave as
 * an Error effect after loading is hidden. Claiming the bonus reward checks expiry locally, then
 * calls the shop repository, whose specific 400 error codes become dialog flags. A debug entry
 * point overwrites the goods and their detail with fixed samples.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.time.ElapsedTimeFormatter
import com.soldelor.celebchamp.domain.repository.shop.ShopRepository
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.ext.exIsExpiredMilli
import com.soldelor.celebchamp.ext.exMilliToGMTString
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.misc.ServerException
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.misc.PushSetting
import com.soldelor.celebchamp.model.misc.PushSettingReceiveBonusRoseReq
import com.soldelor.celebchamp.model.misc.UserGoods
import com.soldelor.celebchamp.model.misc.UserGoodsDetail
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.ui.main.shop.limited.detail.LimitedDetailScreenReducer.LimitedDetailEffect
import com.soldelor.celebchamp.ui.main.shop.limited.detail.LimitedDetailScreenReducer.LimitedDetailEvent
import com.soldelor.celebchamp.ui.main.shop.limited.detail.LimitedDetailScreenReducer.LimitedDetailState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Construction throws IllegalStateException through checkNotNull when either bundle key is absent,
 * so whatever opens this screen must put an InappGoods under BUNDLE_IN_APP_GOODS and a UserGoods
 * under BUNDLE_USER_GOODS.
 */
@HiltViewModel
class LimitedDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopRepository: ShopRepository,
    private val userRepository: UserRepository
) : BaseViewModel<LimitedDetailState, LimitedDetailEvent, LimitedDetailEffect>(
    LimitedDetailState.initial(
        checkNotNull(savedStateHandle.get<InappGoods>("BUNDLE_IN_APP_GOODS")),
        checkNotNull(savedStateHandle.get<UserGoods>("BUNDLE_USER_GOODS"))
    ),
    LimitedDetailScreenReducer()
) {
    // errors of the push setting request are ignored
    private fun requestGetPushSetting(): Flow<PushSetting> = userRepository.requestGetPushSetting(onError = {})

    /**
     * Failures go through onError, which clears loading and emits an Error effect; the caller
     * changes state only when a value arrives.
     */
    private fun requestPatchSettingReceiveBonusRose(req: PushSettingReceiveBonusRoseReq) =
        userRepository.requestPatchPushSettingReceiveBonusRose(req, onError = ::onError)

    private fun requestReceiveBonusRose(userGoodsId: String): Flow<InappGoods.Reward> {
        return shopRepository.requestReceiveBonusRose(
            userGoodsId = userGoodsId,
            onError = { e ->
                when (e) {
                    is ServerException -> {
                        when (e.statusCode) {
                            400 -> {
                                when (e.serverError?.code) {
                                    "C-CODE-0017" -> {
                                        sendEvent(LimitedDetailEvent.UpdateIsShowExpireDialog(true))
                                    }

                                    "C-CODE-0018" -> {
                                        sendEvent(LimitedDetailEvent.UpdateIsShowRefundDialog(true))
                                    }

                                    else -> {
                                        onError(e)
                                    }
                                }
                            }

                            else -> {
                                onError(e)
                            }
                        }
                    }

                    else -> {
                        onError(e)
                    }
                }
            }
        )
    }

    private fun requestUserGoodsDetail(): Flow<UserGoodsDetail> {
        // The id is read from the current state at call time rather than from the bundle, so it
        // follows any UpdateUserGoods already applied.
        return shopRepository.requestUserGoodsDetail(state.value.userGoods.id, onError = ::onError)
    }

    /**
     * The two requests run one after the other, each awaited with firstOrNull, which gives null if
     * its flow completes without emitting.
     */
    override suspend fun initialDataLoad() {
        showLoading(true)

        val requestUserGoodsDetailFlow = requestUserGoodsDetail()
        val userGoodsDetail = requestUserGoodsDetailFlow.firstOrNull()

        val requestGetPushSettingFlow = requestGetPushSetting()
        val pushSetting = requestGetPushSettingFlow.firstOrNull()
        // The detail is sent even when null, but the notification flag keeps its earlier value if
        // the push setting could not be read.
        sendEvent(LimitedDetailEvent.UpdateUserGoodsDetail(userGoodsDetail))
        if (pushSetting != null) {
            sendEvent(LimitedDetailEvent.UpdateIsReceiveBonusRoseNotification(pushSetting.notificationOfReceiveFreeCurrencyByGoods))
        }
        // Loading is cleared here even when either request failed; onError may already have
        // cleared it.
        showLoading(false)
    }

    /**
     * Each error clears loading first and then emits one Error effect carrying the throwable,
     * which may be null.
     */
    override fun onError(e: Throwable?) {
        viewModelScope.launch {
            showLoading(false)
            sendEffect(LimitedDetailEffect.Error(e))
        }
    }

    override fun showLoading(show: Boolean) {
        // Passes the shared helper a getter for the current flag and a setter that routes the new
        // value through the reducer, so isLoading lives only in state.
        updateLoadingIfNeeded(
            show,
            {
                state.value.isLoading
            },
            { isLoading ->
                sendEvent(LimitedDetailEvent.UpdateIsLoading(isLoading))
            }
        )
    }

    fun receiveBonusRose(myGoods: MyGoods) {
        // Does nothing when myGoods carries no user goods.
        val userGoods = myGoods.userGoods ?: return
        viewModelScope.launch {
            showLoading(true)
            // Expiry is checked on the device first: expireAt is turned into milliseconds and
            // tested, and an expired item opens the expire dialog with no network call.
            if (userGoods.expireAt.exCelebTimeToMilli().exIsExpiredMilli()) {
                sendEvent(LimitedDetailEvent.UpdateIsShowExpireDialog(true))
            } else {
                // On success the reward is paired with myGoods to drive the received dialog, then
                // state.refresh() runs. On failure, requestReceiveBonusRose has already raised a
                // dialog or an Error effect.
                requestReceiveBonusRose(userGoods.id).firstOrNull()?.let {
                    sendEvent(LimitedDetailEvent.UpdateReceivedBonusRose(MyGoods.ReceivedBonusRose(myGoods, it)))
                    state.refresh()
                }
            }
            // Runs on both branches, including after a failed request.
            showLoading(false)
        }
    }

    /**
     * Sending null as the received reward closes its dialog.
     */
    fun closeReceivedBonusRoseDialog() {
        viewModelScope.launch {
            sendEvent(LimitedDetailEvent.UpdateReceivedBonusRose(null))
        }
    }

    /**
     * This is a suspend function, so the caller supplies the coroutine and waits for the patch to
     * finish.
     */
    suspend fun updateReceiveBonusRoseNotification(isReceiveBonusRoseNotification: Boolean) {
        showLoading(true)
        val res = requestPatchSettingReceiveBonusRose(
            PushSettingReceiveBonusRoseReq(notificationOfReceiveFreeCurrencyByGoods = isReceiveBonusRoseNotification)
        ).firstOrNull()
        // The toggle reaches state only after the server answered, so a failed patch leaves the
        // previous value shown.
        if (res != null) {
            sendEvent(LimitedDetailEvent.UpdateIsReceiveBonusRoseNotification(isReceiveBonusRoseNotification))
        }
        showLoading(false)
    }

    // debug 용
    fun changeUserGoods(debugAction: DebugAction) {
        // Replaces the goods and their detail in state with fixed samples per action, without any
        // server call.
        viewModelScope.launch {
            showLoading(true)
            // REFUNDED only raises the refund dialog and keeps the current goods.
            if (debugAction == DebugAction.REFUNDED) {
                sendEvent(LimitedDetailEvent.UpdateIsShowRefundDialog(true))
            } else {
                val userGoods = state.value.userGoods
                val userGoodsDetail = state.value.userGoodsDetail
                // time offsets below are in milliseconds
                val changedUserGoods = when(debugAction) {
                    // Each branch builds a new UserGoods that keeps id and productId and fills the
                    // other fields with fixed samples. Some time fields are offsets from now
                    // formatted as GMT strings; others come from ElapsedTimeFormatter.
                    DebugAction.TODAY_PURCHASE -> {
                        Logger.logw("changeUserGoods 오늘 구매")
                        UserGoods(
                            userGoods.id,
                            userGoods.productId,
                            0,
                            null,
                            System.currentTimeMillis().exMilliToGMTString(),
                            (System.currentTimeMillis() + 86_400_000L).exMilliToGMTString(),
                            (System.currentTimeMillis() + 1_209_600_000L).exMilliToGMTString()
                        )
                    }

                    DebugAction.RECEIVABLE -> {
                        Logger.logw("changeUserGoods 받기 가능")
                        UserGoods(
                            userGoods.id,
                            userGoods.productId,
                            100,
                            ElapsedTimeFormatter.elapsedTimeString(345_600_000L),
                            ElapsedTimeFormatter.elapsedTimeString(432_000_000L),
                            ElapsedTimeFormatter.elapsedTimeString(345_600_000L),
                            (System.currentTimeMillis() + 1_209_600_000L).exMilliToGMTString()
                        )
                    }

                    DebugAction.RECEIVED -> {
                        Logger.logw("changeUserGoods 받기 완료")
                        UserGoods(
                            userGoods.id,
                            userGoods.productId,
                            0,
                            ElapsedTimeFormatter.elapsedTimeString(1_209_600_000L),
                            ElapsedTimeFormatter.elapsedTimeString(1_296_000_000L),
                            ElapsedTimeFormatter.elapsedTimeString(1_209_600_000L),
                            (System.currentTimeMillis() + 1_209_600_000L).exMilliToGMTString()
                        )
                    }

                    // These are the same values as RECEIVED; the two actions differ only in the
                    // rewardCountLog chosen below.
                    DebugAction.ALL_RECEIVED -> {
                        Logger.logw("changeUserGoods 전체 받기 완료")
                        UserGoods(
                            userGoods.id,
                            userGoods.productId,
                            0,
                            ElapsedTimeFormatter.elapsedTimeString(1_209_600_000L),
                            ElapsedTimeFormatter.elapsedTimeString(1_296_000_000L),
                            ElapsedTimeFormatter.elapsedTimeString(1_209_600_000L),
                            (System.currentTimeMillis() + 1_209_600_000L).exMilliToGMTString()
                        )
                    }

                    // Passes 100 like RECEIVABLE, but its last argument is a formatted elapsed
                    // time instead of a future GMT time.
                    DebugAction.EXPIRED -> {
                        Logger.logw("changeUserGoods 유효기간만료")
                        UserGoods(
                            userGoods.id,
                            userGoods.productId,
                            100,
                            ElapsedTimeFormatter.elapsedTimeString(1_296_000_000L),
                            ElapsedTimeFormatter.elapsedTimeString(1_468_800_000L),
                            ElapsedTimeFormatter.elapsedTimeString(1_296_000_000L),
                            ElapsedTimeFormatter.elapsedTimeString(86_400_000L)
                        )
                    }

                    else -> {
                        // Any other action exits the coroutine here with state untouched, before
                        // the final showLoading(false).
                        return@launch
                    }
                }
                // The goods are sent before the detail. The detail then copies
                // availableRewardAmount and expireAt from the new goods, so both pieces of state
                // agree.
                sendEvent(LimitedDetailEvent.UpdateUserGoods(changedUserGoods))
                val changedUserGoodsDetail = if (userGoodsDetail != null) {
                    userGoodsDetail.copy(
                        availableRewardAmount = changedUserGoods.availableRewardAmount,
                        expireAt = changedUserGoods.expireAt,
                        rewardCountLog = when(debugAction) {
                            // Every sample log has 14 entries; TODAY_PURCHASE and the else branch
                            // both give 14 "x".
                            DebugAction.TODAY_PURCHASE -> {
                                Logger.logw("changeUserGoods 오늘 구매")
                                listOf("x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x")
                            }

                            DebugAction.RECEIVABLE -> {
                                Logger.logw("changeUserGoods 받기 가능")
                                // RECEIVABLE gives four "c", two "p", then eight "x", for 14
                                // entries.
                                listOf("c", "c", "c", "c", "p", "p", "x", "x", "x", "x", "x", "x", "x", "x")
                            }

                            DebugAction.RECEIVED -> {
                                Logger.logw("changeUserGoods 받기 완료")
                                listOf("c", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x")
                            }

                            DebugAction.ALL_RECEIVED -> {
                                listOf("c", "c", "c", "c", "c", "c", "c", "c", "c", "c", "c", "c", "c", "c")
                            }

                            DebugAction.EXPIRED -> {
                                // EXPIRED gives two "c", two "p" and ten "x".
                                listOf("c", "c", "p", "p", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x")
                            }

                            else -> {
                                listOf("x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x")
                            }
                        },
                    )
                } else {
                    // With no loaded detail there is nothing to copy, so null is sent again.
                    userGoodsDetail
                }
                sendEvent(LimitedDetailEvent.UpdateUserGoodsDetail(changedUserGoodsDetail))
            }

            // Reached by REFUNDED and by the five sample actions, but not after the early return
            // above.
            showLoading(false)
        }
    }
}
