package com.soldelor.celebchamp.ui.rank.vote

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.model.rank.FanRanking
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSnackBar
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.white

// This file shows part 6 of the fan ranking screen's top-level functions. It holds the page
// content composable, its animated list content, and a callback that stores the measured
// height of the first flow box.
// Members used here and declared in other parts:
//   private fun fanRankingPopupVisible(state: MutableState<Boolean>): Boolean
//   private fun setFanRankingWidth(state: MutableState<Dp>, width: Dp)
//   private fun fanRankingSecondWidthCallback(density: Density, state: MutableState<Dp>, coordinates: LayoutCoordinates)
//   private fun fanRankingPopupContent(state: MutableState<Boolean>, animatedVisibilityScope: AnimatedVisibilityScope)
//   private fun fanRankingCardContent(ranking: FanRanking?, onRankingClick: () -> Unit, columnScope: ColumnScope)
//   by name only: FanRankingFlowBox, fanRankingLazyItems
@Composable
private fun FanRankingPageContent(
    showContent: Boolean,
    error: Throwable?,
    onErrorConfirm: () -> Unit,
    isLoading: Boolean,
    previewFans: List<FanRanking>?,
    density: Density,
    snackbarHostState: SnackbarHostState,
    firstHeightState: MutableState<Dp>,
    secondHeightState: MutableState<Dp>,
    argument: FanRankingArgument,
    selectedRank: Int?,
    onSelectFan: (FanRanking) -> Unit,
    fanRankings: List<FanRanking>,
    ranking: FanRanking?,
    selectedFanState: MutableState<Boolean>,
    voteFanState: MutableState<Boolean>,
    onRankingClick: () -> Unit,
    popupState: MutableState<Boolean>,
    paddingValues: PaddingValues,
) {
    // Padding is applied before the background, so the white fill covers only the area inside
    // paddingValues.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(white),
    ) {
        // Box children draw in order, so the popup sits above the list, the error dialog above
        // that, and the loading overlay above everything.
        AnimatedVisibility(
            visible = showContent,
            modifier = Modifier.fillMaxSize(),
        ) {
            FanRankingAnimatedContent(
                previewFans,
                density,
                snackbarHostState,
                firstHeightState,
                secondHeightState,
                argument,
                selectedRank,
                onSelectFan,
                fanRankings,
                ranking,
                selectedFanState,
                voteFanState,
                onRankingClick,
            )
        }

        // The popup is pinned to the top with 20.dp side margins. It scales in from 0.8 over 250
        // ms and scales back to 0.8 over 180 ms, fading both ways.
        AnimatedVisibility(
            visible = fanRankingPopupVisible(popupState),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                // Swallows taps without a ripple so they don't reach the list behind the popup
                .then(
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { }
                )
                .align(Alignment.TopCenter),
            enter = scaleIn(animationSpec = tween(250), initialScale = 0.8f) + fadeIn(),
            exit = scaleOut(animationSpec = tween(180), targetScale = 0.8f) + fadeOut(),
        ) {
            // Passes the AnimatedVisibilityScope so the popup content can run its own enter and
            // exit animations.
            fanRankingPopupContent(popupState, this)
        }

        if (error != null) {
            // The second callback is a no-op, so only onErrorConfirm reacts to the dialog.
            CChampErrorDialog(error, {}, onErrorConfirm)
        }

        if (isLoading) {
            // Full-screen overlay that blocks touches while loading
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { }
                    ),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = primary060,
                )
            }
        }
    }
}

/**
 * An extension on AnimatedVisibilityScope, so it can only be called from inside AnimatedVisibility
 * content.
 */
@Composable
private fun AnimatedVisibilityScope.FanRankingAnimatedContent(
    previewFans: List<FanRanking>?,
    density: Density,
    snackbarHostState: SnackbarHostState,
    firstHeightState: MutableState<Dp>,
    secondHeightState: MutableState<Dp>,
    argument: FanRankingArgument,
    selectedRank: Int?,
    onSelectFan: (FanRanking) -> Unit,
    fanRankings: List<FanRanking>,
    ranking: FanRanking?,
    selectedFanState: MutableState<Boolean>,
    voteFanState: MutableState<Boolean>,
    onRankingClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
    ) {
        // The non-empty check is what makes previewFans[0] below valid. With null or an empty list
        // nothing is measured, and both height states keep whatever they last held.
        if (!previewFans.isNullOrEmpty()) {
            // Invisible flow boxes, laid out only to measure their sizes
            FanRankingFlowBox(
                Modifier
                    .alpha(0f)
                    .onGloballyPositioned { coordinates ->
                        fanRankingFirstHeightCallback(density, firstHeightState, coordinates)
                    },
                listOf(previewFans[0]),
                true,
                true,
                null,
                null,
                null,
            )
            // Measures the whole preview list, while the first box measures only its first entry.
            // The 300.dp top padding offsets it from the first box, and its result goes to
            // secondHeightState.
            FanRankingFlowBox(
                Modifier
                    .padding(top = 300.dp)
                    .alpha(0f)
                    .onGloballyPositioned { coordinates ->
                        fanRankingSecondWidthCallback(density, secondHeightState, coordinates)
                    },
                previewFans,
                true,
                true,
                null,
                null,
                null,
            )
        }

        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the list only the height the card leaves over, which keeps the card
            // on screen below it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .background(white),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(vertical = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                fanRankingLazyItems(
                    previewFans,
                    fanRankings,
                    argument,
                    selectedRank,
                    onSelectFan,
                    selectedFanState,
                    voteFanState,
                    ranking,
                )
            }

            // The card takes the minimum intrinsic height of its content. Navigation bar padding
            // keeps that content clear of the system bar.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(white)
                    .navigationBarsPadding(),
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                ),
                border = BorderStroke(1.dp, gray030),
            ) {
                // Passes the Card's ColumnScope so the content can use column-only modifiers.
                fanRankingCardContent(ranking, onRankingClick, this)
            }
        }

        // Drawn after the Column, so the snackbar appears over the bottom card rather than behind
        // it.
        CelebChampSnackBar(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
            snackbarHostState,
        )
    }
}

/**
 * Stores the first flow box's measured height, in Dp, into state.
 */
private fun fanRankingFirstHeightCallback(
    density: Density,
    state: MutableState<Dp>,
    coordinates: LayoutCoordinates,
) {
    // Converts the pixel height to Dp before storing it, e.g. 300 px at density 2.0 becomes
    // 150.dp. The callback runs after every layout or position change, so the stored height
    // follows any re-measure.
    setFanRankingWidth(state, with(density) { coordinates.size.height.toDp() })
}
