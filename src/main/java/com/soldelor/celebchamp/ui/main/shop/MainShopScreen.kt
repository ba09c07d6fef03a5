/*
 * Lays out the shop tab as one composable. It reads UI state and a one-shot effect flow from
 * MainShopViewModel and keeps the pager and both list states here, so the effect collector can
 * switch pages or scroll. A tab row and a two-page pager share one PagerState: tapping a tab
 * scrolls the pager, and swiping moves the tab indicator. Overlays in the outer Box show a loading
 * cover, a bonus rose dialog and a banned-user dialog, each driven by a field of the state.
 */
package com.soldelor.celebchamp.ui.main.shop

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.model.misc.InappGoods
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.rv.AdRvData
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampBannedUserDialog
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CelebChampReceivedBonusRoseDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray055
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.getActivity
import com.soldelor.celebchamp.ui.main.MainActivity
import com.soldelor.celebchamp.ui.main.shop.MainShopComposeFragment.Companion.ShopFreeChargeType
import com.soldelor.celebchamp.ui.main.shop.limited.detail.LimitedDetailActivity
import kotlinx.coroutines.launch

/**
 * The shop tab: a purchase page and a free-charge page in a pager. Effects of the view model go
 * through MainShopEffectCollector; each page change is reported to onChangePage.
 */
@Composable
fun MainShopRoute(
    viewModel: MainShopViewModel,
    onError: (Throwable) -> Unit,
    onClickPurchaseInAppGoods: (InappGoods) -> Unit,
    onClickLimitedRetentionPurchase: (MyGoods) -> Unit,
    onClickShopFreeItem: (ShopFreeChargeType) -> Unit,
    onGoRoulette: (AdRvData) -> Unit,
    onShowRvRemainNotEnoughPopUp: () -> Unit,
    onShowRvFacetimeNotEnoughPopUp: (Int) -> Unit,
    onChangePage: (Int) -> Unit,
    showExpireDialog: (MyGoods) -> Unit,
    showRefundDialog: (MyGoods) -> Unit,
) {
    // Scope tied to this composition and cancelled when it leaves; tab taps and dialog callbacks
    // launch their work here.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Collects only while the lifecycle is at least STARTED; each new state value recomposes the
    // screen.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // This wrapped flow is the key of the LaunchedEffect below, so a new flow object restarts the
    // effect collection.
    val effect = rememberFlowWithLifecycle(viewModel.effect)
    // Starts on the page the view model reports, so returning to the tab reopens the last page.
    // The fixed count of 2 matches the two titles and the page == 0 / else split in the pager.
    val pagerState = rememberPagerState(initialPage = viewModel.getCurrentPage()) { 2 }
    // Both list states are kept here rather than inside the pages, so scroll position survives
    // when the pager disposes an off-screen page, and the effect collector can scroll them.
    val purchaseListState = rememberLazyListState()
    val freeChargeListState = rememberLazyListState()

    // One collector runs for as long as the effect flow object stays the same. It receives the
    // pager and list states so an effect can change the page or scroll.
    LaunchedEffect(effect) {
        effect.collect(
            MainShopEffectCollector(
                viewModel = viewModel,
                onError = onError,
                onClickShopFreeItem = onClickShopFreeItem,
                onGoRoulette = onGoRoulette,
                onShowRvRemainNotEnoughPopUp = onShowRvRemainNotEnoughPopUp,
                onShowRvFacetimeNotEnoughPopUp = onShowRvFacetimeNotEnoughPopUp,
                scope = scope,
                showExpireDialog = showExpireDialog,
                showRefundDialog = showRefundDialog,
                pagerState = pagerState,
                mainShopPurchaseLazyListState = purchaseListState,
                mainShopFreeChargeLazyListState = freeChargeListState,
            )
        )
    }

    // The first page is reported too, which loads the purchase page.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits only when currentPage changes. A swipe from 0 to 1 reports 1 once;
        // tapping the already selected tab reports nothing.
        snapshotFlow { pagerState.currentPage }.collect { page -> onChangePage(page) }
    }

    // Later children of the Box draw above earlier ones, so the loading cover and the dialogs sit
    // over the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            CelebChampTopAppbar(
                title = stringResource(R.string.charge_gnb_title),
                showBack = false,
            )
            // List order sets the tab index: 0 is purchase and 1 is free charge, matching the
            // pager's page == 0 branch.
            val titles = listOf(R.string.charge_purchase_title, R.string.charge_free_title)
            // Selection and indicator follow currentPage, which switches during a swipe as soon as
            // the other page is closer.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = white,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        color = primary060,
                    )
                },
            ) {
                // Each tap launches scrollToPage in the composition scope with that tab's index;
                // the pager then drives the selection.
                titles.forEachIndexed { index, titleResId ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { scrollToPage(pagerState, index) } },
                    ) {
                        Text(
                            text = stringResource(titleResId),
                            modifier = Modifier.padding(vertical = 12.dp),
                            style = TextStyle(
                                color = if (pagerState.currentPage == index) blueGray060 else gray055,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = spoqa_han_sans_neo_font,
                            ),
                        )
                    }
                }
            }
            // weight(1f) gives the pager all the height left in the Column below the app bar and
            // the tabs.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) { page ->
                if (page == 0) {
                    // Purchase page, filled entirely from uiState. A detail tap does nothing when
                    // myGoods.userGoods is null.
                    MainShopPurchaseScreen(
                        lazyListState = purchaseListState,
                        amount = uiState.roseAmount,
                        notice = uiState.couponBanner,
                        list = uiState.limitedInAppGoods,
                        items = uiState.basicInAppGoods,
                        onClickCouponBanner = { banner ->
                            scope.launch { openCouponBanner(context.getActivity<MainActivity>(), banner) }
                        },
                        onClickLimitedRetentionPurchase = onClickLimitedRetentionPurchase,
                        onClickLimitedRetentionReceiveBonusRose = { myGoods ->
                            scope.launch { receiveBonusRose(viewModel, myGoods) }
                        },
                        onClickLimitedRetentionDetail = { myGoods ->
                            myGoods.userGoods?.let { userGoods ->
                                context.startActivity(
                                    Intent(context, LimitedDetailActivity::class.java).apply {
                                        // These literal keys must match the ones
                                        // LimitedDetailActivity reads.
                                        putExtra("BUNDLE_IN_APP_GOODS", myGoods.inAppGoods)
                                        putExtra("BUNDLE_USER_GOODS", userGoods)
                                    }
                                )
                            }
                        },
                        onClickPurchaseInAppGoods = onClickPurchaseInAppGoods,
                        onDebugAction = viewModel::debugAction,
                    )
                } else {
                    // Item taps go to viewModel.checkAbuseUser, not straight to a callback;
                    // onClickShopFreeItem is reached here only through MainShopEffectCollector.
                    MainShopFreeChargeScreen(
                        lazyListState = freeChargeListState,
                        amount = uiState.roseAmount,
                        onClickShopFreeItem = { type -> viewModel.checkAbuseUser(type) },
                        onResetCache = { resetBirthdayCache() },
                        onHide = { viewModel.updateIsHidden(true) },
                    )
                }
            }
        }

        // Takes every touch while loading, without a ripple.
        if (uiState.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { },
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = primary060
                )
            }
        }

        // The dialog stays composed while uiState.receivedBonusRose is non-null. The button and
        // dismissal both run the same logReceivedBonusRose call.
        uiState.receivedBonusRose?.let { rose ->
            CelebChampReceivedBonusRoseDialog(
                receivedBonusRose = rose,
                onClickPositiveButton = { scope.launch { logReceivedBonusRose(rose, viewModel) } },
                onDismissRequest = { scope.launch { logReceivedBonusRose(rose, viewModel) } },
            )
        }

        // Shown while isBannedUser is true. Either way of closing runs clearBannedUser.
        if (uiState.isBannedUser) {
            CChampBannedUserDialog(
                onDismissRequest = { scope.launch { clearBannedUser(viewModel) } },
                onClickPositiveButton = { scope.launch { clearBannedUser(viewModel) } },
            )
        }
    }
}
