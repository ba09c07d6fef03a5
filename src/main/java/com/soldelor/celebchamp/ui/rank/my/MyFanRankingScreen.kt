/*
 * Shows the user's fan ranking for one of their celebs. MyFanRankingRoute collects the view
 * model's UI state and one-off effects, then passes plain values and callbacks to
 * MyFanRankingScreen, which holds no state of its own: it draws what it gets and reports taps
 * upward. Tapping a celeb chip sends its index to viewModel.onChangeCeleb, and the result comes
 * back as new selectedPosition and fanRankings values. The loading spinner and the error dialog
 * are layered over the list in one Box, so they sit above the scrolling content.
 */
package com.soldelor.celebchamp.ui.rank.my

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.rank.FanRanking
import com.soldelor.celebchamp.model.rank.FanRankingWithKey
import com.soldelor.celebchamp.model.rank.TextRollingBannerBoardItem
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSnackBar
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray015
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.rank.vote.FanRankingHeaderColumn
import com.soldelor.celebchamp.ui.rank.vote.FanRankingItem

@Composable
fun MyFanRankingRoute(
    activity: MyFanRankingActivity,
    viewModel: MyFanRankingViewModel,
) {
    // Remembered so the same scope and host survive recomposition; the effect collector and the
    // CelebChampSnackBar at the bottom of the screen share this one host, so snackbars shown
    // through it appear there.
    val scope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    // Collects only while the lifecycle is at least STARTED, so updates pause in the background
    // and resume with the latest value.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val effect = rememberFlowWithLifecycle(viewModel.effect)

    // Keyed on the flow, so the collection restarts only when a different flow instance comes
    // back, not on every recomposition.
    LaunchedEffect(effect) {
        effect.collect(MyFanRankingEffectCollector(scope, activity, snackBarHostState))
    }

    // Reading value here subscribes this composable, so each new state from the view model
    // recomposes the screen.
    val uiState = state.value
    // isFirstLoaded is read from the view model directly rather than from uiState, and the
    // certificate callback receives the State holder itself rather than the uiState captured in
    // this composition.
    MyFanRankingScreen(
        isFirstLoaded = viewModel.isFirstLoaded,
        isLoading = uiState.isLoading,
        throwable = uiState.throwable,
        snackBarHostState = snackBarHostState,
        myCelebs = uiState.myCelebs,
        selectedPosition = uiState.selectedPosition,
        bannerBoardItems = uiState.bannerBoardItems,
        fanRankings = uiState.fanRankings,
        myFanRanking = uiState.myFanRanking,
        onNavigationUp = activity::finish,
        onChangeCeleb = viewModel::onChangeCeleb,
        onClickCertificate = { openCertificateOfSelectedCeleb(activity, state) },
        onClickShareInvite = { isKakao -> requestMyFanRankingInvite(viewModel, isKakao) },
        onCloseErrorPopUp = { resetMyFanRankingError(viewModel) },
    )
}

/**
 * The fan ranking of each of the user's celebs: a celeb selector, the rolling banner, the top
 * rankings with the user's own row, then the certificate and invite buttons.
 */
@Composable
fun MyFanRankingScreen(
    isFirstLoaded: Boolean,
    isLoading: Boolean,
    throwable: Throwable?,
    snackBarHostState: SnackbarHostState,
    myCelebs: List<Celeb>?,
    selectedPosition: Int?,
    bannerBoardItems: List<TextRollingBannerBoardItem>,
    fanRankings: List<FanRankingWithKey>?,
    myFanRanking: FanRanking?,
    onNavigationUp: () -> Unit,
    onChangeCeleb: (Int) -> Unit,
    onClickCertificate: () -> Unit,
    onClickShareInvite: (Boolean) -> Unit,
    onCloseErrorPopUp: () -> Unit,
) {
    // systemBarsPadding keeps the content clear of the status and navigation bars, and the
    // Scaffold padding below keeps the list under the top app bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .systemBarsPadding(),
        topBar = {
            CelebChampTopAppbar(
                title = stringResource(R.string.myfanranking_title),
                onBackClick = onNavigationUp,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(white),
        ) {
            // All sections share one LazyColumn so they scroll together; keys must be unique
            // across the whole list, so a ranking's uniqueKey must not equal a fixed key such as
            // HEADER or BUTTONS, or layout throws.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item(key = "CELEB_TITLE") {
                    Text(
                        text = stringResource(R.string.myfanranking_celeb_title),
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 8.dp),
                        style = TextStyle(
                            color = blueGray060,
                            fontSize = 16.textDp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = spoqa_han_sans_neo_font,
                        ),
                    )
                }
                // A horizontal LazyRow can sit inside the vertical LazyColumn because the two
                // scroll on different axes.
                item(key = "CELEBS") {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The 12dp spacer plus the 8dp spacedBy gap puts the first chip 20dp from
                        // the edge, matching the title's 20dp start padding; the trailing spacer
                        // does the same at the end.
                        item { CelebChampSpacer(width = 12.dp) }
                        // Chips are keyed by celeb id, so duplicate ids in myCelebs would throw; a
                        // null list shows no chips.
                        itemsIndexed(myCelebs.orEmpty(), key = { _, celeb -> celeb.id }) { index, celeb ->
                            val selected = index == selectedPosition
                            // A null selectedPosition matches no index, so no chip is highlighted;
                            // with selectedPosition 2 the third chip gets white text on primary060
                            // and ignores taps, so onChangeCeleb fires only on a real change.
                            // Background comes before padding, so the pill and the click area both
                            // include the 14dp by 6dp padding.
                            Text(
                                text = celeb.name,
                                modifier = Modifier
                                    .background(
                                        if (selected) primary060 else blueGray015,
                                        RoundedCornerShape(15.dp)
                                    )
                                    .clickable { if (!selected) onChangeCeleb(index) }
                                    .padding(horizontal = 14.dp, vertical = 6.dp),
                                style = TextStyle(
                                    color = if (selected) white else gray065,
                                    fontSize = 14.textDp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = spoqa_han_sans_neo_font,
                                ),
                            )
                        }
                        item { CelebChampSpacer(width = 12.dp) }
                    }
                }
                // The banner item exists only while there are banner items, so an empty list
                // leaves no 24dp of vertical padding behind.
                if (bannerBoardItems.isNotEmpty()) {
                    item(key = "BANNER_BOARD") {
                        Box(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)) {
                            ComposableSingletonsMyFanRankingScreen.bannerBoard(bannerBoardItems)
                        }
                    }
                }
                // isNullOrEmpty lets the compiler treat fanRankings as non-null in the else
                // branch.
                if (fanRankings.isNullOrEmpty()) {
                    // The empty text waits for the first load, so it does not flash before it.
                    if (isFirstLoaded) {
                        item(key = "NO_DATA") {
                            Text(
                                text = stringResource(R.string.myfanranking_nodata_text),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 40.dp),
                                style = TextStyle(
                                    color = gray065,
                                    fontSize = 15.textDp,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                    }
                } else {
                    // Header and rows appear only when there is at least one ranking.
                    item(key = "HEADER") { FanRankingHeaderColumn() }
                    // Every row also gets the user's own ranking as otherRanking; keying by
                    // uniqueKey keeps each row's identity when the list changes.
                    items(fanRankings, key = { it.uniqueKey }) { item ->
                        FanRankingItem(fanRanking = item.fanRanking, otherRanking = myFanRanking)
                    }
                }
                // The spacer and button items are added in every state, so the buttons stay
                // reachable with no data and while loading.
                item(key = "SPACER") { ComposableSingletonsMyFanRankingScreen.spacerItem(this) }
                item(key = "BUTTONS") {
                    // Both buttons take weight 1f, so they split what is left after the 20dp side
                    // paddings and the 8dp gap: on a 360dp row each is (360 - 40 - 8) / 2 = 156dp
                    // wide.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Passes true for isKakao; this is the only place the screen calls
                        // onClickShareInvite.
                        CelebChampTextButton(
                            onClick = { onClickShareInvite(true) },
                            modifier = Modifier
                                .weight(1f)
                                .defaultMinSize(minHeight = 56.dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.textButtonColors().copy(
                                containerColor = blueGray015,
                                contentColor = blueGray060
                            ),
                        ) {
                            Text(text = stringResource(R.string.invi_share_og_kakao_button))
                        }
                        // Enabled only while myFanRanking is non-null; copy replaces just the
                        // enabled container and content colors, so the disabled state keeps the
                        // default text-button colors.
                        CelebChampTextButton(
                            onClick = onClickCertificate,
                            modifier = Modifier
                                .weight(1f)
                                .defaultMinSize(minHeight = 56.dp),
                            enabled = myFanRanking != null,
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.textButtonColors().copy(
                                containerColor = primary060,
                                contentColor = white
                            ),
                            content = ComposableSingletonsMyFanRankingScreen.fanRankingButtonLabel,
                        )
                    }
                    // Bottom space sits in the same item as the buttons, so it scrolls with them.
                    CelebChampSpacer(height = 24.dp)
                }
            }

            // Drawn after the list in the Box, so snackbars appear over it at the bottom center.
            CelebChampSnackBar(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                snackBarHostState = snackBarHostState
            )

            // Takes every touch while loading, without a ripple.
            if (isLoading) {
                // Comes after the list and the snackbar, so it covers both; the remembered
                // interaction source keeps one instance across recompositions.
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

            // Shown as long as throwable is non-null; dismissing and the positive button both call
            // onCloseErrorPopUp, so the dialog only goes away once the caller clears the error.
            throwable?.let {
                CChampErrorDialog(
                    error = it,
                    onDismissRequest = onCloseErrorPopUp,
                    onClickPositiveButton = onCloseErrorPopUp,
                )
            }
        }
    }
}
