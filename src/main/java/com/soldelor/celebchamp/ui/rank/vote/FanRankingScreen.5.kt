package com.soldelor.celebchamp.ui.rank.vote

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.rank.FanRanking
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.model.rank.FanRankingCandidate
import com.soldelor.celebchamp.model.rank.FanRankingWithKey
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.theme.white

@Composable
fun FanRankingScreen(
    isLoading: Boolean,
    isEmpty: Boolean,
    error: Throwable?,
    fanRankingArgument: FanRankingArgument,
    snackBarHostState: SnackbarHostState,
    candidates: List<FanRankingCandidate>?,
    highlightedRank: Int?,
    fanRankings: List<FanRankingWithKey>?,
    fanRanking: FanRanking?,
    onClickBottomButton: () -> Unit,
    onNavigationUp: () -> Unit,
    onCloseErrorPopUp: () -> Unit,
    onChangeCandidate : (rank: Int) -> Unit,
    onClickDebugAction: () -> Unit,
){
    // Toggled from the top bar overlay and from the info box. It is held here so it survives
    // recomposition of the content.
    var expanded by remember { mutableStateOf(false) }
    var isBannerVisible by remember { mutableStateOf(false) }
    var hasOverflow by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    // Stored in dp after conversion with the current density, so the comparisons below are
    // density-independent.
    var chipHeight by remember { mutableStateOf(0.dp) }
    var flowRowHeight by remember { mutableStateOf(0.dp) }

    // Keyed on both heights, so the check reruns whenever either one grows. 0.dp is the initial
    // unmeasured value, so nothing is decided until both have been measured.
    LaunchedEffect(chipHeight, flowRowHeight) {
        if (chipHeight > 0.dp && flowRowHeight > 0.dp) {

            // A row taller than one chip means the chips wrapped to more lines. For example, a
            // 32dp chip in a 64dp row gives true, and a 32dp row gives false.
            hasOverflow = flowRowHeight > chipHeight // Zapisz wynik sprawdzenia w stanie

            println("1111 Chip Height: $chipHeight")
            println("1111 FlowRow Height: $flowRowHeight")
            println("1111 Has Overflow: $hasOverflow")
        }

    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .systemBarsPadding(),
        topBar = {
            CelebChampTopAppbar(
                title = stringResource(id = R.string.vote_chart_fanranking_title),
                image = R.drawable.ic_title_guide_30,
                onClickOverlayBack = {
                    expanded = !expanded
                },
                overlayUse = true,
                onClickBack = onNavigationUp,
                showBackButton = true
            )
        },

        content = { paddingValues ->
            FanRankingContent(
                isLoading = isLoading,
                error = error,
                onCloseErrorPopUp = onCloseErrorPopUp,
                isEmpty = isEmpty,
                candidates = candidates,
                density = density,
                snackBarHostState = snackBarHostState,
                chipHeight = chipHeight,
                flowRowHeight = flowRowHeight,
                onHorizontalListItemPositioned = { layoutCoordinates ->
                    val heightDp = with(density) {
                        layoutCoordinates.size.height.toDp()
                    }
                    if(flowRowHeight < heightDp) {
                        // Keeps the tallest height reported so far and never shrinks it, so
                        // smaller items reported later cannot lower the stored height.
                        flowRowHeight = heightDp
                    }
                },
                setChipHeight = { layoutCoordinates ->
                    val heightDp = with(density) {
                        layoutCoordinates.size.height.toDp()
                    }
                    if(chipHeight < heightDp) {
                        // Same grow-only rule as the row height: chipHeight ends as the tallest
                        // chip measured.
                        chipHeight = heightDp
                    }
                },
                setExpanded = { expanded = it },
                expanded = expanded,
                setBannerVisible = { isBannerVisible = it },
                isBannerVisible = isBannerVisible,
                padding = paddingValues,
                fanRankingArgument = fanRankingArgument,
                highlightedRank = highlightedRank,
                onChangeCandidate = onChangeCandidate,
                onClickBottomButton = onClickBottomButton,
                fanRanking = fanRanking,
                fanRankings = fanRankings,

                )
        },
    )
}

@Composable
private fun FanRankingContent(
    isLoading: Boolean,
    isEmpty: Boolean,
    error: Throwable?,
    fanRankingArgument: FanRankingArgument,
    snackBarHostState: SnackbarHostState,
    candidates: List<FanRankingCandidate>?,
    highlightedRank: Int?,
    fanRankings: List<FanRankingWithKey>?,
    fanRanking: FanRanking?,
    setExpanded: (Boolean) -> Unit,
    expanded: Boolean,
    isBannerVisible: Boolean,
    setBannerVisible: (Boolean) -> Unit,
    density: Density,
    padding: PaddingValues,
    onHorizontalListItemPositioned: (LayoutCoordinates) -> Unit,
    onClickBottomButton: () -> Unit,
    onChangeCandidate: (rank: Int) -> Unit,
    onCloseErrorPopUp: () -> Unit,
    onClickDebugAction: () -> Unit = {},
    chipHeight: Dp,
    setChipHeight: (LayoutCoordinates) -> Unit,
    flowRowHeight: Dp,
) {
    // remember has no key, so this is seeded only once from chipHeight; later height changes do
    // not reset it, and only the list's positioned callback sets it to true.
    var isFlowRowBuilt by remember { mutableStateOf(chipHeight > 0.dp) }


    when {
        error != null -> {
        }

        isEmpty -> {
            CelebChampEmptyView()
        }

        isLoading -> {
            CelebChampLoadingView()
        }

        else -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = padding)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 0.dp)
                        .padding(top = 8.dp)
                        .padding(bottom = if (!fanRanking?.fanRankingCandidates.isNullOrEmpty()) 73.dp else 0.dp)
                ) {

                    // Shown only when the banner is visible and the screen is expanded. The rank
                    // list below uses the exact negation, so exactly one of the two is on screen
                    // at a time.
                    AnimatedVisibility(visible = isBannerVisible && expanded) {
                        FanRankingSearchInfoBox(expanded = expanded) { setExpanded(!expanded) }
                    }

                    FanRankingHorizontalList(
                        candidates = candidates,
                        snackBarHostState = snackBarHostState,
                        arguments = fanRankingArgument,
                        listState = rememberLazyListState(),
                        indexed = true,
                        fanRankings = fanRankings,
                        onHorizontalListItemPositioned = {
                            setChipHeight(it)
                            isFlowRowBuilt = true
                        },

                        modifier = Modifier
                            .padding(bottom = 2.dp, top = 4.dp)

                    )

                    // Use this element to change your vote
                    AnimatedVisibility(visible = !isBannerVisible || !expanded) {
                        FanRankingRankList(
                            fanRankingArgument = fanRankingArgument,
                            onChangeCandidate = onChangeCandidate,
                            highlightedRank = highlightedRank,
                            fanRankings = fanRankings,

                            onClick = {
                                if (expanded && !isFlowRowBuilt) {
                                    setExpanded(false)
                                }
                            },
                            onClickDebugAction = onClickDebugAction
                        )
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                }

                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                ) {
                }
            }
        }
    }
}
