/*
 * Holds the roulette screen's state and turns each incoming event into a new copy of that state.
 * RouletteState.initial builds the starting value from one required ad record, and reduce then
 * replaces only the fields an event names. Every branch of reduce pairs the new state with a null
 * effect, so no RouletteEffect is ever produced here. Because each step copies the previous state,
 * the result depends on the order in which events are applied.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette

import androidx.compose.runtime.Immutable
import com.soldelor.celebchamp.model.rv.AdRvData
import com.soldelor.celebchamp.ui.base.mvi.Reducer

class RouletteScreenReducer : Reducer<RouletteScreenReducer.RouletteState, RouletteScreenReducer.RouletteEvent, RouletteScreenReducer.RouletteEffect> {

    /**
     * Each event carries replacement values for one or more state fields. A null in a nullable
     * field clears that field rather than keeping the old value.
     */
    @Immutable
    sealed class RouletteEvent : Reducer.ViewEvent {
        data class UpdateIsSpinRoulette(val isSpinRoulette: Boolean) : RouletteEvent()

        data class UpdateIsLoading(val isLoading: Boolean) : RouletteEvent()

        /**
         * Sets isLoading and isRoseLoading together, whereas UpdateIsLoading changes only
         * isLoading and leaves isRoseLoading as it was.
         */
        data class UpdateProgress(val isLoading: Boolean, val isRoseLoading: Boolean) : RouletteEvent()

        /**
         * Replaces adRvData and all three optional ad records in one copy, so a null here clears
         * that optional field.
         */
        data class UpdateAdRvDatas(
            val adRvData: AdRvData,
            val homeAdRvData: AdRvData?,
            val freeChargeAdRvData: AdRvData?,
            val attendAdRvData: AdRvData?,
        ) : RouletteEvent()

        /**
         * Replaces the three optional ad records at once but leaves adRvData untouched, unlike
         * UpdateAdRvDatas.
         */
        data class UpdateAdRvDataConcurrently(
            val homeAdRvData: AdRvData?,
            val freeChargeAdRvData: AdRvData?,
            val attendAdRvData: AdRvData?,
        ) : RouletteEvent()

        data class UpdateAdRvData(val adRvData: AdRvData) : RouletteEvent()
        data class UpdateHomeAdRvData(val homeAdRvData: AdRvData?) : RouletteEvent()
        data class UpdateFreeChargeAdRvData(val freeChargeAdRvData: AdRvData?) : RouletteEvent()
        data class UpdateAttendAdRvData(val attendAdRvData: AdRvData?) : RouletteEvent()
        data class UpdateSelectedRewardAmount(val selectedRewardAmount: Int?) : RouletteEvent()

        data class UpdateIsShowSuccessRouletteDialog(val isShowSuccessRouletteDialog: Boolean) : RouletteEvent()

        data class UpdateIsBannedUser(val isBannedUser: Boolean) : RouletteEvent()
    }

    /**
     * The reduce method in this class returns null for every event, so none of these effects comes
     * out of it.
     */
    @Immutable
    sealed class RouletteEffect : Reducer.ViewEffect {
        data object ShowRV : RouletteEffect()

        data class Error(val throwable: Throwable?) : RouletteEffect()

        data class SuccessReward(val index: Int) : RouletteEffect()

        data class FailureReward(val index: Int) : RouletteEffect()

        data class ShowRvFacetimeNotEnoughPopUp(val sec: Int) : RouletteEffect()

        data object ShowRvRemainNotEnoughPopUp : RouletteEffect()

        data object CheckBirthday : RouletteEffect()
    }

    /**
     * The primary adRvData is non-nullable and is always present, while the home, free-charge and
     * attend records may be null. No branch of reduce copies a new rouletteItemList, so the list
     * set by initial stays the same for the life of the state.
     */
    @Immutable
    data class RouletteState(
        val adRvData: AdRvData,
        val selectedRewardAmount: Int?,

        val rouletteItemList: List<Int>,

        val homeAdRvData: AdRvData?,
        val freeChargeAdRvData: AdRvData?,
        val attendAdRvData: AdRvData?,

        val isLoading: Boolean,
        val isRoseLoading: Boolean,
        val isSpinRoulette: Boolean,
        val isShowSuccessRouletteDialog: Boolean,

        val isBannedUser: Boolean,
    ) : Reducer.ViewState {
        companion object {
            /**
             * Only adRvData comes from the caller. All flags start false, selectedRewardAmount and
             * the three optional ad records start null, and rouletteItemList holds eight values,
             * ordered from largest to smallest, 100 down to 2.
             */
            fun initial(
                adRvData: AdRvData,
            ): RouletteState {
                return RouletteState(
                    adRvData = adRvData,
                    selectedRewardAmount = null,
                    rouletteItemList = listOf(
                        100,
                        50,
                        30,
                        10,
                        8,
                        6,
                        4,
                        2,
                    ),
                    homeAdRvData = null,
                    freeChargeAdRvData = null,
                    attendAdRvData = null,
                    isLoading = false,
                    isRoseLoading = false,
                    isSpinRoulette = false,
                    isShowSuccessRouletteDialog = false,
                    isBannedUser = false,
                )
            }
        }
    }

    /**
     * Pure function with no side effects: it reads previousState and event and builds a new state
     * with copy. For example, UpdateHomeAdRvData(null) sets homeAdRvData to null and keeps every
     * other field, including adRvData, unchanged.
     */
    override fun reduce(previousState: RouletteState, event: RouletteEvent): Pair<RouletteState, RouletteEffect?> {
        // Used as an expression over a sealed class, this when must cover every RouletteEvent
        // subclass. Adding an event without a matching branch stops the build.
        return when (event) {
            is RouletteEvent.UpdateIsLoading ->
                previousState.copy(isLoading = event.isLoading) to null

            is RouletteEvent.UpdateSelectedRewardAmount ->
                previousState.copy(selectedRewardAmount = event.selectedRewardAmount) to null

            is RouletteEvent.UpdateAdRvDataConcurrently ->
                previousState.copy(
                    homeAdRvData = event.homeAdRvData,
                    freeChargeAdRvData = event.freeChargeAdRvData,
                    attendAdRvData = event.attendAdRvData,
                ) to null

            is RouletteEvent.UpdateAdRvDatas ->
                previousState.copy(
                    adRvData = event.adRvData,
                    homeAdRvData = event.homeAdRvData,
                    freeChargeAdRvData = event.freeChargeAdRvData,
                    attendAdRvData = event.attendAdRvData,
                ) to null

            is RouletteEvent.UpdateAdRvData ->
                previousState.copy(adRvData = event.adRvData) to null

            is RouletteEvent.UpdateHomeAdRvData ->
                previousState.copy(homeAdRvData = event.homeAdRvData) to null

            is RouletteEvent.UpdateFreeChargeAdRvData ->
                previousState.copy(freeChargeAdRvData = event.freeChargeAdRvData) to null

            is RouletteEvent.UpdateAttendAdRvData ->
                previousState.copy(attendAdRvData = event.attendAdRvData) to null

            is RouletteEvent.UpdateProgress ->
                previousState.copy(isLoading = event.isLoading, isRoseLoading = event.isRoseLoading) to null

            is RouletteEvent.UpdateIsSpinRoulette ->
                previousState.copy(isSpinRoulette = event.isSpinRoulette) to null

            is RouletteEvent.UpdateIsShowSuccessRouletteDialog ->
                previousState.copy(isShowSuccessRouletteDialog = event.isShowSuccessRouletteDialog) to null

            is RouletteEvent.UpdateIsBannedUser -> previousState.copy(isBannedUser = event.isBannedUser) to null
        }
    }
}
