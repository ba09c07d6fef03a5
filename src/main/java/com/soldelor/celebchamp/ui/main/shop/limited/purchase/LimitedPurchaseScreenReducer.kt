/*
 * Holds the MVI state, events and effects for a limited purchase screen, plus a pure reducer that
 * turns each event into a new state. Each event overwrites exactly one state field through copy
 * and leaves the others as they were. No reduce branch produces an effect, so Error effects must
 * come from whatever feeds this reducer.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class LimitedPurchaseScreenReducer : Reducer<LimitedPurchaseScreenReducer.LimitedPurchaseState, LimitedPurchaseScreenReducer.LimitedPurchaseEvent, LimitedPurchaseScreenReducer.LimitedPurchaseEffect> {

    @Immutable
    data class LimitedPurchaseState(
        val isLoading: Boolean,
        val isPurchasing: Boolean,
        val myGoods: MyGoods,
        val isShowDescSuccessPurchaseDialog: Boolean
    ) : Reducer.ViewState {
        companion object {
            /**
             * Starts with the loading, purchasing and dialog flags all false, so only the goods
             * vary; initial(goods) gives (false, false, goods, false).
             */
            fun initial(myGoods: MyGoods): LimitedPurchaseState =
                LimitedPurchaseState(
                    isLoading = false,
                    isPurchasing = false,
                    myGoods = myGoods,
                    isShowDescSuccessPurchaseDialog = false
                )
        }
    }

    @Immutable
    sealed class LimitedPurchaseEvent : Reducer.ViewEvent {
        data class UpdateIsLoading(val isLoading: Boolean) : LimitedPurchaseEvent()

        data class UpdateIsPurchasing(val isPurchasing: Boolean) : LimitedPurchaseEvent()

        data class UpdateMyGoods(val myGoods: MyGoods) : LimitedPurchaseEvent()

        data class UpdateIsShowDescSuccessPurchaseDialog(val isShowDescSuccessPurchaseDialog: Boolean) : LimitedPurchaseEvent()
    }

    @Immutable
    sealed class LimitedPurchaseEffect : Reducer.ViewEffect {
        data class Error(val throwable: Throwable?) : LimitedPurchaseEffect()
    }

    override fun reduce(
        previousState: LimitedPurchaseState,
        event: LimitedPurchaseEvent
    ): Pair<LimitedPurchaseState, LimitedPurchaseEffect?> {
        // The when covers every subclass of the sealed event class, so adding a new event stops
        // compilation until a branch is added here; each branch pairs the copied state with a null
        // effect.
        return when (event) {
            is LimitedPurchaseEvent.UpdateIsLoading -> previousState.copy(isLoading = event.isLoading) to null
            is LimitedPurchaseEvent.UpdateIsPurchasing -> previousState.copy(isPurchasing = event.isPurchasing) to null
            is LimitedPurchaseEvent.UpdateMyGoods -> previousState.copy(myGoods = event.myGoods) to null
            is LimitedPurchaseEvent.UpdateIsShowDescSuccessPurchaseDialog -> previousState.copy(isShowDescSuccessPurchaseDialog = event.isShowDescSuccessPurchaseDialog) to null
        }
    }

}
