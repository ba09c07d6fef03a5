/*
 * Routes each one-shot shop effect from the view model to the action that carries it out. An
 * effect can trigger a view-model refresh, a callback supplied by the screen, or a pager or list
 * scroll. The collector keeps no state of its own. Scrolls run in a coroutine launched on the
 * given scope, so emit returns without waiting for the animation. An Error effect whose throwable
 * is null calls nothing.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.rv.AdRvData
import com.soldelor.celebchamp.ui.main.shop.MainShopComposeFragment.Companion.ShopFreeChargeType
import com.soldelor.celebchamp.ui.main.shop.MainShopScreenReducer.MainShopEffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements FlowCollector so it can be passed straight to a flow's collect call. Each effect then
 * acts on the callbacks and scroll states held by the screen that built it.
 */
internal class MainShopEffectCollector(
    private val viewModel: MainShopViewModel,
    private val onError: (Throwable) -> Unit,
    private val onClickShopFreeItem: (ShopFreeChargeType) -> Unit,
    private val onGoRoulette: (AdRvData) -> Unit,
    private val onShowRvRemainNotEnoughPopUp: () -> Unit,
    private val onShowRvFacetimeNotEnoughPopUp: (sec: Int) -> Unit,
    private val scope: CoroutineScope,
    private val showExpireDialog: (MyGoods) -> Unit,
    private val showRefundDialog: (MyGoods) -> Unit,
    private val pagerState: PagerState,
    private val mainShopPurchaseLazyListState: LazyListState,
    private val mainShopFreeChargeLazyListState: LazyListState,
) : FlowCollector<MainShopEffect> {
    override suspend fun emit(value: MainShopEffect) {
        // RefreshMainShop is sent back to the view model; most other branches pass the effect's
        // payload unchanged to the matching callback.
        when (value) {
            is MainShopEffect.RefreshMainShop -> viewModel.onRefresh(value.isShowRefreshLoading)
            is MainShopEffect.Error -> value.throwable?.let(onError)
            is MainShopEffect.ClickShopFreeItem -> onClickShopFreeItem(value.shopFreeChargeType)
            is MainShopEffect.GoRoulette -> onGoRoulette(value.adRvData)
            is MainShopEffect.ShowRvRemainNotEnoughPopUp -> onShowRvRemainNotEnoughPopUp()
            is MainShopEffect.ShowRvFacetimeNotEnoughPopUp -> {
                onShowRvFacetimeNotEnoughPopUp(value.sec)
            }

            is MainShopEffect.ChangePage -> scope.launch { pagerState.scrollToPage(value.page) }
            is MainShopEffect.ScrollToTop -> scope.launch {
                // Any page other than 0 scrolls the free-charge list, including negative values.
                // For example, page 1 and page 2 both return that list to its first item.
                when (value.page) {
                    // Page 0 is the purchase tab
                    0 -> {
                        mainShopPurchaseLazyListState.animateScrollToItem(0)
                    }
                    else -> mainShopFreeChargeLazyListState.animateScrollToItem(0)
                }
            }
            is MainShopEffect.ExpireLimitedProduct -> showExpireDialog(value.myGoods)
            is MainShopEffect.RefundLimitedProduct -> showRefundDialog(value.myGoods)
        }
    }
}
