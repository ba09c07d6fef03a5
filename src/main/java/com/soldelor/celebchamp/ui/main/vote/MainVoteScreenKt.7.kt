package com.soldelor.celebchamp.ui.main.vote

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.ui.compose.icon.VectorIcon
import com.soldelor.celebchamp.ui.compose.ui.theme.black050
import com.soldelor.celebchamp.ui.compose.ui.theme.gray080
import com.soldelor.celebchamp.ui.compose.ui.theme.primary010
import com.soldelor.celebchamp.ui.compose.ui.theme.primary050
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType

@Composable
fun OngoingTypeFilterView(
    orderList: List<VotesFilter>,
    selectedOrder: VotesFilter,
    selectedSort: OngoingVotesOrderType,
    onFilterSelected: (VotesFilter) -> Unit,
    onOrderTypeSelected: (OngoingVotesOrderType) -> Unit,
) {
    var ongoingTypeMenuExpanded by remember { mutableStateOf(false) }
    // Holds the sort row width in dp. For example, 300 px at density 2.0 becomes 150.dp. It stays
    // 0.dp until the first layout pass.
    var ongoingTypeMenuWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // The menu width follows the sort row's measured width through an animation, so a label change
    // resizes the menu smoothly instead of jumping.
    var expandedMenuWidth = animateDpAsState(
        targetValue = ongoingTypeMenuWidth,
        label = "ongoingTypeMenuWidth",
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ongoing votes order list
        LazyRow(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Items are keyed by type, so each type may appear only once in orderList; LazyRow
            // rejects duplicate keys.
            items(orderList, key = { it.type }) { votesFilter ->
                val isSelectedOrderType = votesFilter.type == selectedOrder.type
                val isLatestFilter = votesFilter.type == VotesFilter.Type.LATEST

                // Rebuilt only when one of these two flags changes; otherwise the same chain, with
                // its click handler, is reused across recompositions.
                val modifier = remember(isSelectedOrderType, isLatestFilter) {
                    Modifier
                        .wrapContentSize()
                        .then(if (isLatestFilter) Modifier.padding(end = 24.dp) else Modifier.padding(end = 4.dp))
                        .background(
                            brush = Brush.linearGradient(
                                colors = when {
                                    // LATEST is checked before selection, so the LATEST chip stays
                                    // off-white even when it is the selected one.
                                    isLatestFilter -> filterGradientOffWhite
                                    isSelectedOrderType -> filterGradientBlue
                                    else -> filterGradientOffWhite
                                },
                            ),
                            shape = RoundedCornerShape(24.dp)
                        )
                        .clip(RoundedCornerShape(24.dp))
                        .clickable { onFilterSelected(votesFilter) }
                        .padding(end = 16.dp, top = 8.dp, start = 10.dp, bottom = 8.dp)
                }

                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null icon leaves only the label in the chip. The size is applied only when
                    // an icon exists.
                    val (icon, iconSize) = votesFilter.getTypeIcon()
                    if (icon != null) {
                        Icon(
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .size(iconSize)
                                .aspectRatio(1f, matchHeightConstraintsFirst = true),
                            imageVector = icon,
                            contentDescription = "",
                            tint = if (votesFilter.type == VotesFilter.Type.LATEST) black050 else primary050,
                        )
                    }

                    // A bold weight marks the selected chip. Text color never changes with
                    // selection.
                    Text(
                        text = votesFilter.getTypeText(),
                        style = TextStyle(
                            fontFamily = spoqa_han_sans_neo_font,
                            fontSize = 13.sp,
                            fontWeight = if (isSelectedOrderType) FontWeight.Bold else FontWeight.Medium,
                            color = black050,
                            textAlign = TextAlign.End,
                        ),
                        modifier = Modifier.wrapContentSize(),
                    )
                }
            }
        }

        // ongoing vote sort item
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .onGloballyPositioned { coordinates ->
                    ongoingTypeMenuWidth = with(density) { coordinates.size.width.toDp() }
                }
                .clickable { ongoingTypeMenuExpanded = true },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Kept to one line with an ellipsis, so a long label cannot push the chevron onto a
            // new line.
            Text(
                text = selectedSort.toLocalString(),
                style = TextStyle(
                    fontFamily = spoqa_han_sans_neo_font,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    color = black050,
                    textAlign = TextAlign.End,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.wrapContentSize(),
            )

            Spacer(modifier = Modifier.width(8.dp))

            VectorIcon.VoteFilter.ChevronBottom()

            // The menu is a popup, so it does not widen the sort row that is being measured. Items
            // still ask for at least 150.dp, even when the row is narrower.
            DropdownMenu(
                expanded = ongoingTypeMenuExpanded,
                onDismissRequest = { ongoingTypeMenuExpanded = false },
                modifier = Modifier
                    .wrapContentSize()
                    .width(expandedMenuWidth.value),
                containerColor = white,
            ) {
                // One item per enum constant. Any constant other than DEADLINE gets the newest
                // label, so a new constant needs its own string.
                OngoingVotesOrderType.entries.forEach { sortType ->
                    DropdownMenuItem(
                        modifier = Modifier
                            .defaultMinSize(minWidth = 150.dp, minHeight = 40.dp)
                            .background(if (sortType == selectedSort) primary010 else white),
                        text = {
                            Text(
                                text = stringResource(
                                    id = if (sortType == OngoingVotesOrderType.DEADLINE) R.string.vote_ongoing_filter_sorting_deadline
                                    else R.string.vote_ongoing_filter_sorting_newest
                                ),
                                style = TextStyle(
                                    fontFamily = spoqa_han_sans_neo_font,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    color = gray080,
                                    textAlign = TextAlign.Start,
                                ),
                            )
                        },
                        onClick = {
                            onOrderTypeSelected(sortType)
                            ongoingTypeMenuExpanded = false
                        },
                        // the selected sort type is marked at the end of its item
                        trailingIcon = if (sortType == selectedSort) {
                            { com.soldelor.celebchamp.ui.compose.icon.VectorIcon.Check() }
                        } else null,
                    )
                }
            }
        }
    }
}

// Up button item
@Composable
fun TopButtonWithAnimatedVisibility(
    isVisible: Boolean,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // Both enter and exit run for 100 ms. The slide starts or ends two of the button's own
        // heights below its resting place, so it moves fully past the bottom edge.
        AnimatedVisibility(
            visible = isVisible,
            modifier = Modifier,
            enter = slideInVertically(
                animationSpec = tween(durationMillis = 100),
                initialOffsetY = { it * 2 },
            ) + fadeIn(animationSpec = tween(durationMillis = 100)),
            exit = slideOutVertically(
                animationSpec = tween(durationMillis = 100),
                targetOffsetY = { it * 2 },
            ) + fadeOut(animationSpec = tween(durationMillis = 100)),
        ) {
            // The scope is tied to this composable, so work launched from the button is cancelled
            // when it leaves composition.
            TopButtonAnimatedContent(coroutineScope, lazyListState)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OngoingTypeFilterViewPreview() {
    val sample = VotesFilter.buildPreviewDataListForOngoing()
    // The selected order comes from a second list build. Selection is matched by type, not by
    // identity, so its first element still shows as selected.
    com.soldelor.celebchamp.ui.main.vote.OngoingTypeFilterView(
        orderList = sample,
        selectedOrder = VotesFilter.buildPreviewDataListForOngoing().first(),
        selectedSort = OngoingVotesOrderType.DEADLINE,
        onFilterSelected = remember { { _ -> } },
        onOrderTypeSelected = remember { { _ -> } },
    )
}

/**
 * This state lives at file level, not in a remember, so every FinishedTypeFilterView on screen
 * shares one open flag, and it keeps its value after the view leaves composition.
 */
private var finishedTypeMenuExpanded = mutableStateOf(false)

/**
 * Shared like the open flag: the last instance to report its size sets the menu width for all of
 * them. It starts at 0.dp until the first size callback.
 */
private var finishedTypeMenuWidth = mutableStateOf(0.dp)

@SuppressLint("ComposeModifierComposed")
@Composable
fun FinishedTypeFilterView(
    selectedSort: FinishedVotesRewardFilterType,
    onOrderTypeSelected: (FinishedVotesRewardFilterType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current

    // Animates from 0.dp to the measured sort row width on first layout, so the menu can appear
    // narrow before it settles.
    val expandedMenuWidth = animateDpAsState(
        targetValue = finishedTypeMenuWidth.value,
        label = "finishedTypeMenuWidth",
    )

    // finished vote sort item
    Row(
        modifier = modifier
            .wrapContentWidth()
            .onSizeChanged { coordinates ->
                finishedTypeMenuWidth.value = with(density) { coordinates.width.toDp() }
            }
            .composed {
                // The click handler is created inside composed, so it is built per element where
                // the modifier is applied.
                clickable(onClick = { finishedTypeMenuExpanded.value = true })
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = selectedSort.toLocalString(),
            style = TextStyle(
                fontFamily = spoqa_han_sans_neo_font,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                color = black050,
                textAlign = TextAlign.End,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.wrapContentSize(),
        )

        Spacer(modifier = Modifier.width(8.dp))

        VectorIcon.VoteFilter.ChevronBottom()

        DropdownMenu(
            expanded = finishedTypeMenuExpanded.value,
            onDismissRequest = { finishedTypeMenuExpanded.value = false },
            modifier = Modifier
                .wrapContentSize()
                .width(expandedMenuWidth.value),
            containerColor = white,
        ) {
            // The check mark is leading here but trailing in the ongoing menu. Items come from the
            // enum, one per constant.
            FinishedVotesRewardFilterType.entries.forEach { sortType ->
                DropdownMenuItem(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 150.dp, minHeight = 40.dp)
                        .background(if (sortType == selectedSort) primary010 else white),
                    text = {
                        Text(
                            text = sortType.toLocalString(),
                            style = TextStyle(
                                fontFamily = spoqa_han_sans_neo_font,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                color = gray080,
                                textAlign = TextAlign.Start,
                            ),
                        )
                    },
                    onClick = {
                        onOrderTypeSelected(sortType)
                        finishedTypeMenuExpanded.value = false
                    },
                    leadingIcon = if (sortType == selectedSort) {
                        {
                            com.soldelor.celebchamp.ui.compose.icon.VectorIcon.Check()
                        }
                    } else null,
                )
            }
        }
    }
}

// region :: Previews ::
@Preview(showBackground = true)
@Composable
fun FinishedTypeFilterViewPreview() {
    // NONE is passed as the selected value, so the preview shows the check on that entry.
    com.soldelor.celebchamp.ui.main.vote.FinishedTypeFilterView(
        selectedSort = FinishedVotesRewardFilterType.NONE,
        onOrderTypeSelected = remember { { _ -> } },
    )
}

// endregion
