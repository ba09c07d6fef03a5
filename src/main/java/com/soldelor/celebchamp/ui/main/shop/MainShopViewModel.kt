/*
 * Backs the shop screen by turning calls into MainShopEvent values, which MainShopScreenReducer
 * folds into MainShopState, and into one-off MainShopEffect values that the screen reacts to.
 * Network work goes through ShopRepository and UserRepository, whose flows are read with
 * firstOrNull inside viewModelScope coroutines while the loading flag is switched around them. The
 * selected page is kept in SavedStateHandle instead of MainShopState, so it is restored with the
 * saved instance state. Failures passed to onError clear the loading and purchasing flags before
 * an Error effect goes out. Debug actions rewrite a single entry of the limited goods list
 * locally, without any request.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.lifecycle.SavedStateHandle
import app.time.ElapsedTimeFormatter
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.domain.repository.shop.ShopRepository
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exMilliToGMTString
import com.soldelor.celebchamp.ext.exResponseProcessWithFlow
import com.soldelor.celebchamp.mgr.ApiMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.misc.UserGoods
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.ui.main.shop.MainShopComposeFragment.Companion.ShopFreeChargeType
import com.soldelor.celebchamp.ui.main.shop.MainShopScreenReducer.MainShopEffect
import com.soldelor.celebchamp.ui.main.shop.MainShopScreenReducer.MainShopEvent
import com.soldelor.celebchamp.ui.main.shop.MainShopScreenReducer.MainShopState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Hilt supplies the SavedStateHandle and both repositories; the base class owns state, the reducer
 * and the event and effect channels.
 */
@HiltViewModel
class MainShopViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository
) : BaseViewModel<
        MainShopState,
        MainShopEvent,
        MainShopEffect
        >(
    initialState = MainShopState.initial(),
    reducer = MainShopScreenReducer(),
) {
    companion object {
        /**
         * Key under which the page index is stored in SavedStateHandle; setCurrentPage and the
         * currentPage flow must use the same key.
         */
        private const val KEY_CURRENT_PAGE = "current_page"
    }

    // SavedStateHandle을 직접 사용하여 페이지 상태 관리
    private val _currentPage = savedStateHandle.getStateFlow(KEY_CURRENT_PAGE, 0)
    // Emits the stored page index, or 0 when nothing has been saved yet.
    val currentPage: StateFlow<Int> = _currentPage

    // Synchronous snapshot of the page flow, used by scrollToTop.
    fun getCurrentPage(): Int = currentPage.value

    // Reads the reducer state at call time, so it may lag an UpdateIsHidden event that has not
    // been reduced yet.
    fun getIsHidden(): Boolean = state.value.isHidden

    fun getIsPurchasing(): Boolean = state.value.isPurchasing

    override suspend fun initialDataLoad() { }

    // Hands the current isLoading value and an event sender to the base helper, so isLoading only
    // changes through the reducer via UpdateIsLoading.
    override fun showLoading(loading: Boolean) = updateLoadingIfNeeded(
        newValue = loading,
        getCurrent = { state.value.isLoading },
        update = { sendEvent(MainShopEvent.UpdateIsLoading(it)) }
    )

    // Launched so it can serve as a plain (Throwable) -> Unit callback for repositories; both
    // flags are cleared first so the screen is not left in a loading or purchasing state behind
    // the error.
    override fun onError(throwable: Throwable?) {
        viewModelScope.launch {
            showLoading(false)
            setIsPurchasing(false)
            sendEffect(MainShopEffect.Error(throwable))
        }
    }

    //region 페이지 변경
    fun setCurrentPage(page: Int) {
        // Writing through the handle makes _currentPage emit the new value.
        savedStateHandle[KEY_CURRENT_PAGE] = page
    }

    fun onChangePage(lateTabChangeIdx: Int) {
        viewModelScope.launch {
            // The ChangePage effect goes out 100 ms later on its own coroutine, so this call
            // returns before the page change is requested.
            delay(100)
            sendEffect(MainShopEffect.ChangePage(lateTabChangeIdx))
        }
    }
    //endregion

    //region overFourteen
    suspend fun clearIsOverFourteen(): Boolean {
        // Without a cached user, no request is made and false is returned.
        val userMe = MeMgr.userMe ?: return false

        // The consent flags are read from the cached user so the request resends them unchanged
        // and only the over-14 flag becomes false.
        val termsOfService = userMe.termsOfService
        val termsOfPrivacy = userMe.termsOfPrivacy
        val isAgreedToReceiveAd = userMe.isAgreedToReceiveAd
        // Only the first emission is awaited; on success the cached user is replaced by a copy
        // with isOverFourteen false, and on error the failure is only logged.
        exResponseProcessWithFlow(
            {
                ApiMgr.userApi.request_overFourteen(
                    isOver14 = false,
                    termsOfService = termsOfService,
                    termsOfPrivacy = termsOfPrivacy,
                    isAgreedToReceiveAd = isAgreedToReceiveAd
                )
            },
            {
                Logger.logw("TEST_BIRTHDAY onSuccess")
                val copyUserMe = userMe.copy(isOverFourteen = false)
                Logger.logw("TEST_BIRTHDAY copyUserMe : $copyUserMe")
                MeMgr.setUserMe(copyUserMe)
            },
            { Logger.logw("TEST_BIRTHDAY onError $it") }
        ).firstOrNull()
        // True means a cached user existed and a request was sent, whether or not it succeeded.
        return true
    }
    //endregion

    //region event
    fun updateIsHidden(isHidden: Boolean) {
        viewModelScope.launch {
            sendEvent(MainShopEvent.UpdateIsHidden(isHidden))
        }
    }
    //endregion

    fun onRefresh(isShowRefreshLoading: Boolean) {
        viewModelScope.launch {
            onRefreshLoad(this, isShowRefreshLoading)
        }
    }

    // Turns loading on, asks for the bonus only when the goods have a user goods id, updates the
    // rose amount when the reply's value is non-empty, then always refreshes without the refresh
    // spinner.
    fun receiveBonusRose(myGoods: MyGoods) {
        viewModelScope.launch {
            showLoading(true)
            val firstUserGoods = myGoods.userGoods
            (firstUserGoods?.id?.let {
                requestReceiveBonusRose(userGoodsId = it, onError = ::onError).firstOrNull()
            })?.let {
                if (it.value.isNotEmpty()) {
                    updateOnlyRoseAmount()
                }
            }
            onRefresh(false)
        }
    }

    fun updateOnlyRoseAmount() {
        viewModelScope.launch {
            // A null amount means the flow ended without a value, and the state is then left as it
            // was.
            val amount = requestUserRoseAmount().firstOrNull()
            if(amount!=null) {
                sendEvent(MainShopEvent.UpdateRoseAmount(amount))
            }
        }
    }

    fun scrollToTop() {
        viewModelScope.launch {
            // Passes the current page so the screen scrolls that page's list.
            sendEffect(MainShopEffect.ScrollToTop(this@MainShopViewModel.getCurrentPage()))
        }
    }

    fun setIsPurchasing(isPurchasing: Boolean) {
        viewModelScope.launch {
            sendEvent(MainShopEvent.UpdateIsPurchasing(isPurchasing))
        }
    }

    //region rose shop 체크
    fun checkAdRvConfigAndQuota(rvUnitId: String) {
        viewModelScope.launch {
            checkAdRvConfigAndQuotaCoroutine(rvUnitId)
        }
    }


    fun checkAbuseUser(shopFreeItem: ShopFreeChargeType) {
        viewModelScope.launch {
            checkAbuseUserCoroutine(shopFreeItem)
        }
    }

    //endregion

    //region class ext
    private fun clearUserGoods(myGoods: MyGoods) {
        // Returns before launching anything when the goods have no user goods id.
        val userGoodsId = myGoods.userGoods?.id ?: return
        viewModelScope.launch {
            showLoading(true)
            // Errors go through onError, so the refresh below runs only when a result was emitted.
            val result = requestClearUserGoods(userGoodsId = userGoodsId, onError = ::onError).firstOrNull()
            showLoading(false)
            result?.let {
                onRefresh(false)
            }
        }
    }

    // Test helper: DELETE_DB clears the record on the server, and every other action swaps the
    // matching limited goods entry for a copy with a made-up purchase record.
    fun debugAction(myGoods: MyGoods, debugAction: DebugAction) {
        viewModelScope.launch {
            showLoading(true)

            when(debugAction) {
                DebugAction.DELETE_DB -> { clearUserGoods(myGoods) }
                else -> {
                    // A mutable copy of the current list; the entry is found by equality with the
                    // passed MyGoods.
                    val updateUserGoodsList = state.value.limitedInAppGoods?.toMutableList() ?: mutableListOf()
                    val updateIndex = updateUserGoodsList.indexOf(myGoods)
                    val newUserGoods = when (debugAction) {
                        // A null purchase record makes the entry look never bought.
                        DebugAction.AVAILABLE_PURCHASE -> {
                            Logger.logw("debugAction 구매 가능")
                            null
                        }
                        DebugAction.TODAY_PURCHASE -> {
                            Logger.logw("debugAction 오늘 구매")
                            // Purchase made now with nothing to claim: rewardStartsAt is one day
                            // ahead (24*60*60*1000 = 86,400,000 ms) and expireAt 14 days ahead
                            // (1,209,600,000 ms, still within Int range). The id falls back to a
                            // fixed value when the goods have none.
                            UserGoods(
                                id = myGoods.userGoods?.id ?: "01JQ90KM2XTY10TB3GYDYHSH56",
                                productId = myGoods.inAppGoods.productId,
                                availableRewardAmount = 0,
                                lastRewardedAt = null,
                                purchasedAt = System.currentTimeMillis().exMilliToGMTString(),
                                rewardStartsAt = (System.currentTimeMillis()+24*60*60*1000).exMilliToGMTString(),
                                expireAt = (System.currentTimeMillis()+14*24*60*60*1000).exMilliToGMTString(),
                            )
                        }
                        DebugAction.RECEIVABLE -> {
                            Logger.logw("debugAction 받기 가능")
                            // Claimable state: 50 available, with purchase, reward start and last
                            // reward times built by ElapsedTimeFormatter from 5- and 4-day
                            // offsets, and expiry 14 days from now.
                            UserGoods(
                                id = myGoods.userGoods?.id ?: "01JQ90KM2XTY10TB3GYDYHSH56",
                                productId = myGoods.inAppGoods.productId,
                                availableRewardAmount = 50,
                                lastRewardedAt = ElapsedTimeFormatter.elapsedTimeString(4*24*60*60*1000L),
                                purchasedAt = ElapsedTimeFormatter.elapsedTimeString(5*24*60*60*1000L),
                                rewardStartsAt = ElapsedTimeFormatter.elapsedTimeString(4*24*60*60*1000L),
                                expireAt = (System.currentTimeMillis()+14*24*60*60*1000).exMilliToGMTString()
                            )
                        }
                        DebugAction.RECEIVED -> {
                            Logger.logw("debugAction 받기 완료")
                            // Already-claimed state: 0 available, with times built from 15- and
                            // 14-day offsets.
                            UserGoods(
                                id = myGoods.userGoods?.id ?: "01JQ90KM2XTY10TB3GYDYHSH56",
                                productId = myGoods.inAppGoods.productId,
                                availableRewardAmount = 0,
                                lastRewardedAt = ElapsedTimeFormatter.elapsedTimeString(14 * 24 * 60 * 60 * 1000L),
                                purchasedAt = ElapsedTimeFormatter.elapsedTimeString(15 * 24 * 60 * 60 * 1000L),
                                rewardStartsAt = ElapsedTimeFormatter.elapsedTimeString(14*24*60*60*1000L),
                                expireAt = (System.currentTimeMillis()+14*24*60*60*1000).exMilliToGMTString()
                            )
                        }
                        DebugAction.EXPIRED -> {
                            Logger.logw("debugAction 유효기간 완료")
                            // The record is kept as is; the screen handles expiry through the
                            // effect.
                            sendEffect(MainShopEffect.ExpireLimitedProduct(myGoods))
                            myGoods.userGoods
                        }
                        DebugAction.REFUNDED -> {
                            Logger.logw("debugAction 환불")
                            sendEffect(MainShopEffect.RefundLimitedProduct(myGoods))
                            myGoods.userGoods
                        }

                        else -> null
                    }

                    // The single entry is replaced by a copy, and the whole list is sent as one
                    // immutable update event.
                    updateUserGoodsList.set(updateIndex, myGoods.copy(userGoods = newUserGoods))
                    sendEvent(MainShopEvent.UpdateLimitedInAppGoods(updateUserGoodsList.toList()))
                }
            }
            // Runs after every branch; for DELETE_DB, clearUserGoods starts its own coroutine that
            // turns loading on and off separately.
            showLoading(false)
        }
    }

    //endregion

    //region repository
    internal fun requestReceiveBonusRose(
        userGoodsId: String,
        onError: (Throwable) -> Unit
    ) = shopRepository.requestReceiveBonusRose(
        userGoodsId = userGoodsId,
        onError = onError
    )

    // Errors go to onError and so reach the screen as an Error effect.
    internal fun requestBasicInAppGoods() = shopRepository.requestBasicInAppGoods(
        onError = ::onError
    )

    // The empty lambda means failures here produce no Error effect and leave the flags untouched;
    // the same holds for the user goods list and the coupon banner.
    internal fun requestLimitedInAppGoods() = shopRepository.requestLimitedInAppGoods(
        onError = { }
    )

    internal fun requestUserGoodsList() = shopRepository.requestUserGoodsList(
        onError = { }
    )

    private fun requestClearUserGoods(
        userGoodsId: String,
        onError: (Throwable) -> Unit
    ) = shopRepository.requestClearUserGoods(
        userGoodsId = userGoodsId,
        onError = onError
    )

    internal fun requestUserRoseAmount() = shopRepository.requestUserRoseAmount(
        onError = ::onError
    )

    internal fun requestCouponBanner() = shopRepository.requestCouponBanner(
        onError = { }
    )

    // Abuse status comes from UserRepository, with errors reported through onError.
    internal fun requestAbuseUser() = userRepository.requestGetAbuse(
        onError = ::onError
    )
    //endregion

}
