/*
 * Holds the state of a detail screen for a limited shop item and updates it in response to view
 * events. Callers start from LimitedDetailState.initial, then pass each event with the current
 * state to reduce, which returns the next state paired with an optional effect. Each event
 * replaces exactly one state field through copy, and reduce returns a null effect for every event,
 * so the Error effect is never produced here. The event, effect and state types are nested so they
 * stay bound to this reducer's generic parameters.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.detail

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.misc.UserGoods
import com.soldelor.celebchamp.model.misc.UserGoodsDetail
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class LimitedDetailScreenReducer : Reducer<
        LimitedDetailScreenReducer.LimitedDetailState,
        LimitedDetailScreenReducer.LimitedDetailEvent,
        LimitedDetailScreenReducer.LimitedDetailEffect> {

    override fun reduce(
        previousState: LimitedDetailState,
        event: LimitedDetailEvent
    ): Pair<LimitedDetailState, LimitedDetailEffect?> {
        // The when is exhaustive over the sealed event class, so adding an event subclass fails to
        // compile until it gets a branch here; copy keeps every field other than the one named,
        // and no branch produces an effect.
        return when (event) {
            is LimitedDetailEvent.UpdateIsLoading -> previousState.copy(
                isLoading = event.isLoading
            ) to null

            is LimitedDetailEvent.UpdateInAppGoods -> previousState.copy(
                inAppGoods = event.inAppGoods
            ) to null

            is LimitedDetailEvent.UpdateUserGoods -> previousState.copy(
                userGoods = event.userGoods
            ) to null

            is LimitedDetailEvent.UpdateUserGoodsDetail -> previousState.copy(
                userGoodsDetail = event.userGoodsDetail
            ) to null

            is LimitedDetailEvent.UpdateIsReceiveBonusRoseNotification -> previousState.copy(
                isReceiveBonusRoseNotification = event.isReceiveBonusRoseNotification
            ) to null

            is LimitedDetailEvent.UpdateReceivedBonusRose -> previousState.copy(
                receivedBonusRose = event.receivedBonusRose
            ) to null

            is LimitedDetailEvent.UpdateIsShowRefundDialog -> previousState.copy(
                isShowRefundDialog = event.isShowRefundDialog
            ) to null

            is LimitedDetailEvent.UpdateIsShowExpireDialog -> previousState.copy(
                isShowExpireDialog = event.isShowExpireDialog
            ) to null
        }
    }


    @Immutable
    sealed class LimitedDetailEvent : Reducer.ViewEvent {
        data class UpdateIsLoading(val isLoading: Boolean) : LimitedDetailEvent()

        data class UpdateInAppGoods(val inAppGoods: InappGoods) : LimitedDetailEvent()

        data class UpdateUserGoods(val userGoods: UserGoods): LimitedDetailEvent()

        /**
         * Passing null clears any detail already held in state rather than keeping the old value.
         */
        data class UpdateUserGoodsDetail(val userGoodsDetail: UserGoodsDetail?): LimitedDetailEvent()

        /**
         * The event carries a non-null Boolean, so once any such event is reduced the state field
         * is never null again; null in state means none has been applied yet.
         */
        data class UpdateIsReceiveBonusRoseNotification(
            val isReceiveBonusRoseNotification: Boolean
        ): LimitedDetailEvent()

        /**
         * As with the goods detail, a null value resets the state field.
         */
        data class UpdateReceivedBonusRose(
            val receivedBonusRose: MyGoods.ReceivedBonusRose?
        ): LimitedDetailEvent()

        data class UpdateIsShowRefundDialog(
            val isShowRefundDialog: Boolean
        ): LimitedDetailEvent()

        data class UpdateIsShowExpireDialog(
            val isShowExpireDialog: Boolean
        ): LimitedDetailEvent()
    }

    /**
     * Error wraps a possibly null throwable; reduce never returns it.
     */
    @Immutable
    sealed class LimitedDetailEffect : Reducer.ViewEffect {
        data class Error(val throwable: Throwable?) : LimitedDetailEffect()
    }

    /**
     * Fields without defaults must be given on every construction, which initial does; the
     * nullable fields start as null.
     */
    @Immutable
    data class LimitedDetailState(
        val isLoading: Boolean,
        val inAppGoods: InappGoods,
        val userGoods: UserGoods,
        val userGoodsDetail: UserGoodsDetail? = null,
        val isReceiveBonusRoseNotification: Boolean? = null,
        val receivedBonusRose: MyGoods.ReceivedBonusRose? = null,
        val reward: InappGoods.Reward? = null,
        val isShowRefundDialog: Boolean,
        val isShowExpireDialog: Boolean
    ) : Reducer.ViewState {
        companion object {
            /**
             * For example, initial(goods, owned) yields isLoading false, both dialog flags false,
             * the given goods, and null for every optional field.
             */
            fun initial(
                inAppGoods: InappGoods,
                userGoods: UserGoods
            ) = LimitedDetailState(
                isLoading = false,
                inAppGoods  = inAppGoods,
                userGoods = userGoods,
                isShowRefundDialog = false,
                isShowExpireDialog = false
            )

        }
    }
}
