package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font

/**
 * No-op callbacks for previews; each ignores its argument and returns Unit.
 */
private fun mainVoteScreenPreviewViewTypeChanged(viewType: MainVoteScreenReducer.MainVoteState.Companion.VotesViewType) = Unit
private fun mainVoteScreenPreviewFilterDismissed() = Unit
private fun mainVoteScreenPreviewFilterChanged(filter: VotesFilter) = Unit
private fun mainVoteScreenPreviewOrderChanged(type: MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType) = Unit
private fun mainVoteScreenPreviewOngoingFilterChanged(filter: VotesFilter) = Unit
private fun mainVoteScreenPreviewRewardFilterChanged(filter: MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType) = Unit

/**
 * Dimensions in dp. The 81 minimum width also seeds menuWidth.
 */
private const val ONGOING_FILTER_MENU_MIN_WIDTH = 81
private const val ONGOING_FILTER_MENU_HEIGHT = 38
private const val ONGOING_FILTER_DIVIDER_HEIGHT = 60

@Composable
fun OngoingTypeFilterView(
    onGoingVotesFilters: List<VotesFilter>,
    currentFilterType: VotesFilter,
    currentOrderType: MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType,
    onClickOngoingFilter: (VotesFilter) -> Unit,
    onClickOngoingOrder: (MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType) -> Unit
) {
    val isOrderMenuVisible = remember { mutableStateOf(false) }
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val defaultMenuWidth = ONGOING_FILTER_MENU_MIN_WIDTH.dp
    // Starts at the 81dp minimum so the first frame has a width to subtract. It is handed to
    // ongoingFilterCoordinatesChanged once the selector is positioned, and the filter row's width
    // reads it.
    val menuWidth = remember { mutableStateOf(defaultMenuWidth) }
    val dividerSpacing = 10.dp
    val density = LocalDensity.current

    // zIndex 1f on the outer box orders the whole filter bar above siblings that share its parent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .zIndex(1f)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = ONGOING_FILTER_DIVIDER_HEIGHT.dp)
                .background(white)
                .align(Alignment.Center)
        ) {
            // A zero width would give the filter row a negative width (0 - 81 + 10 = -71dp), so
            // nothing is laid out until the configuration reports a real width.
            if (screenWidth > 0.dp) {
                // Width is the screen minus the selector plus dividerSpacing. For example, 360 -
                // 81 + 10 = 289dp, so the last chips run 10dp under the fade box.
                LazyRow(
                    modifier = Modifier
                        // Leaves room on the right for the order selector, overlapping its gradient edge.
                        .width(screenWidth - menuWidth.value + dividerSpacing)
                        .background(white)
                        .padding(vertical = 12.dp)
                        .zIndex(0f)
                        .align(Alignment.CenterStart),
                    state = rememberLazyListState(),
                    contentPadding = PaddingValues(
                        top = 0.dp,
                        start = 20.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                ) {
                    ongoingFilterRowContent(
                        onGoingVotesFilters,
                        currentFilterType,
                        onClickOngoingFilter
                    )
                }

                // zIndex 1f draws this selector above the LazyRow (0f) where they overlap, and the
                // whole row, fade box included, opens the menu on click.
                Row(
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            ongoingFilterCoordinatesChanged(
                                density,
                                menuWidth,
                                coordinates
                            )
                        }
                        .defaultMinSize(
                            minWidth = defaultMenuWidth,
                            minHeight = ONGOING_FILTER_MENU_HEIGHT.dp
                        )
                        .padding(
                            top = 0.dp,
                            start = 0.dp,
                            end = 20.dp,
                            bottom = 0.dp
                        )
                        .zIndex(1f)
                        .align(Alignment.CenterEnd)
                        .clickable {
                            isOrderMenuVisible.value = true
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // The fade box is dividerSpacing wide and goes from transparent to white. It
                    // covers the chip tail that the extra 10dp of row width lets through.
                    Box(
                        modifier = Modifier
                            .width(dividerSpacing)
                            .defaultMinSize(minHeight = ONGOING_FILTER_MENU_HEIGHT.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    listOf(
                                        white.copy(alpha = 0f),
                                        white
                                    )
                                )
                            )
                    )
                    // Only DEADLINE picks the deadline label; every other order type shows the
                    // newest label.
                    Text(
                        text = stringResource(
                            if (currentOrderType == MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType.DEADLINE) {
                                R.string.vote_ongoing_filter_sorting_deadline
                            } else {
                                R.string.vote_ongoing_filter_sorting_newest
                            },
                        ),
                        style = TextStyle(
                            color = gray070,
                            fontFamily = spoqa_han_sans_neo_font,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 22.sp,
                            textAlign = TextAlign.Center,
                            fontSize = 15.sp,
                        ),
                    )
                    CelebChampSpacer(width = 2.dp)
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            R.drawable.ic_filter_chevron_down_24,
                        ),
                        contentDescription = "",
                        tint = gray070,
                    )
                    CelebChampSpacer(width = 4.dp)

                    // Placed inside the selector Row so the menu opens from it. Dismissing only
                    // clears the flag; the menu content also receives the flag.
                    DropdownMenu(
                        expanded = isOrderMenuVisible.value,
                        onDismissRequest = { isOrderMenuVisible.value = false },
                        modifier = Modifier.background(white),
                        shape = RoundedCornerShape(16.dp),
                        containerColor = white,
                        shadowElevation = 4.dp,
                        content = {
                            ongoingFilterMenuContent(currentOrderType, onClickOngoingOrder, isOrderMenuVisible)
                        }
                    )
                }
            }
        }
    }
}
