/*
 * Holds the main shop screen's state and turns each event into a new state by copying the previous
 * one with only that event's fields replaced. reduce reads nothing but its two arguments and pairs
 * every result with a null effect. Callers start from MainShopState.initial(), feed events one at
 * a time, and pass each returned state back in as the next previousState.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.coupon.CouponBanner
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.model.rv.AdRvData
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class MainShopScreenReducer :
    Reducer<MainShopScreenReducer.MainShopState, MainShopScreenReducer.MainShopEvent, MainShopScreenReducer.MainShopEffect> {

    override fun reduce(previousState: MainShopState, event: MainShopEvent): Pair<MainShopState, MainShopEffect?> {
        // The when is exhaustive over the sealed MainShopEvent, so adding an event subclass stops
        // compiling until it gets a branch here.
        return when (event) {
            is MainShopEvent.UpdateIsLoading -> {
                previousState.copy(isLoading = event.isLoading) to null
            }

            is MainShopEvent.UpdateIsRefresh -> {
                previousState.copy(isRefresh = event.isRefresh) to null
            }

            is MainShopEvent.UpdateIsPurchasing ->{
                previousState.copy(isPurchasing = event.isPurchasing) to null
            }

            is MainShopEvent.UpdateShopPurchaseData -> {
                // All four fields are replaced together, and a null in the event overwrites
                // whatever was loaded before. For example, roseAmount = null clears an existing
                // balance.
                previousState.copy(
                    roseAmount = event.roseAmount,
                    limitedInAppGoods = event.limitedInAppGoods,
                    basicInAppGoods = event.basicInAppGoods,
                    couponBanner = event.couponBanner,
                ) to null
            }

            is MainShopEvent.UpdateRoseAmount -> {
                previousState.copy(roseAmount = event.roseAmount) to null
            }

            is MainShopEvent.UpdateLimitedInAppGoods -> {
                previousState.copy(limitedInAppGoods = event.limitedInAppGoods) to null
            }

            is MainShopEvent.UpdateBasicInAppGoods -> {
                previousState.copy(basicInAppGoods = event.basicInAppGoods) to null
            }

            is MainShopEvent.UpdateCouponBanner -> {
                previousState.copy(couponBanner = event.couponBanner) to null
            }
            is MainShopEvent.UpdateIsHidden -> {
                previousState.copy(isHidden = event.isHidden) to null
            }

            is MainShopEvent.UpdateReceivedBonusRose -> {
                // The event's value is nullable, so sending null removes a previously stored bonus
                // rose.
                previousState.copy(receivedBonusRose = event.receivedBonusRose) to null
            }
            is MainShopEvent.UpdateIsBannedUser -> {
                previousState.copy(isBannedUser = event.isBannedUser) to null
            }
        }
    }

    /**
     * Three fields have no default, so each construction must pass them: isLoading, isRefresh and
     * isPurchasing. Flags such as isLoading and isHidden change only through their own
     * single-field events.
     */
    @Immutable
    data class MainShopState(
        val isLoading: Boolean,
        val isRefresh: Boolean,
        val isPurchasing: Boolean,
        val roseAmount: RoseAmount?,
        val limitedInAppGoods: List<MyGoods>? = null,
        val basicInAppGoods: List<InappGoods>? = null,
        val couponBanner: CouponBanner? = null,
        val isHidden: Boolean,
        val isShowReceivedBonusRoseDialog: Boolean,
        val receivedBonusRose: MyGoods.ReceivedBonusRose? = null,
        val isBannedUser: Boolean
    ) :
        Reducer.ViewState {
        companion object {
            /**
             * limitedInAppGoods, basicInAppGoods and couponBanner are not passed here, so their
             * defaults start them as null.
             */
            fun initial() = MainShopState(
                isLoading = false,
                isRefresh = false,
                isPurchasing = false,
                isHidden = false,
                roseAmount = null,
                receivedBonusRose = null,
                isShowReceivedBonusRoseDialog = false,
                isBannedUser = false
            )
        }
    }

    @Immutable
    sealed class MainShopEvent : Reducer.ViewEvent {
        data class UpdateIsLoading(val isLoading: Boolean) : MainShopEvent()
        data class UpdateIsRefresh(val isRefresh: Boolean) : MainShopEvent()
        data class UpdateIsPurchasing(val isPurchasing: Boolean): MainShopEvent()

        /**
         * Every field is nullable, unlike the single-field events below, so this is the only event
         * that can set roseAmount, the goods lists or the banner back to null.
         */
        data class UpdateShopPurchaseData(
            val roseAmount: RoseAmount?,
            val limitedInAppGoods: List<MyGoods>?,
            val basicInAppGoods: List<InappGoods>?,
            val couponBanner: CouponBanner?
        ): MainShopEvent()

        /**
         * These parameters are non-null, so these events can replace a value but never clear it.
         */
        data class UpdateRoseAmount(val roseAmount: RoseAmount) : MainShopEvent()
        data class UpdateLimitedInAppGoods(val limitedInAppGoods: List<MyGoods>) : MainShopEvent()
        data class UpdateBasicInAppGoods(val basicInAppGoods: List<InappGoods>) : MainShopEvent()
        data class UpdateCouponBanner(val couponBanner: CouponBanner) : MainShopEvent()
        data class UpdateIsHidden(val isHidden: Boolean) : MainShopEvent()
        /**
         * Unlike the other single-value events, this parameter is nullable, so the same event both
         * sets and clears the bonus rose.
         */
        data class UpdateReceivedBonusRose(val receivedBonusRose: MyGoods.ReceivedBonusRose?) :
            MainShopEvent()
        data class UpdateIsBannedUser(val isBannedUser: Boolean): MainShopEvent()
    }

    /**
     * Effects carry one-off actions kept apart from the stored state, such as page changes, popups
     * or errors. reduce pairs every event with null, so none of these effects comes out of it.
     */
    @Immutable
    sealed class MainShopEffect : Reducer.ViewEffect {
        data class RefundLimitedProduct(val myGoods: MyGoods) : MainShopEffect()
        data class ExpireLimitedProduct(val myGoods: MyGoods) : MainShopEffect()
        data class Error(val throwable: Throwable?) : MainShopEffect()
        /**
         * The page number is carried as given; nothing here checks its range.
         */
        data class ScrollToTop(val page: Int) : MainShopEffect()
        data class ChangePage(val page: Int) : MainShopEffect()
        data class RefreshMainShop(val isShowRefreshLoading: Boolean) : MainShopEffect()
        data class ClickShopFreeItem(val shopFreeChargeType: MainShopComposeFragment.Companion.ShopFreeChargeType) :MainShopEffect()
        data class GoRoulette(val adRvData: AdRvData) : MainShopEffect()
        data object ShowRvRemainNotEnoughPopUp : MainShopEffect()
        /**
         * sec is an Int passed straight through to whoever handles the effect.
         */
        data class ShowRvFacetimeNotEnoughPopUp(val sec: Int) : MainShopEffect()
    }

}
