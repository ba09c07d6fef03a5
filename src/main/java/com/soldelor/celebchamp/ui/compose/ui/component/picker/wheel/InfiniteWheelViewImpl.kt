/*
 * Draws a vertical wheel picker on a LazyColumn. Rows tilt around the centre row, and the centred
 * item is reported once scrolling stops. In endless mode there are Int.MAX_VALUE rows that cycle
 * through rowCount. In finite mode the list is padded with blank rows so the first and last items
 * can reach the centre. When a scroll ends, calculateIndexToFocus picks a row from the first
 * visible item's offset; the composable maps that row to an item index for onFocusItem and snaps
 * the list onto it, while a separate effect gives haptic feedback on each row change.
 */
package com.soldelor.celebchamp.ui.compose.ui.component.picker.wheel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import kotlinx.coroutines.launch

@Composable
internal fun InfiniteWheelViewImpl(
    modifier: Modifier,
    size: DpSize,
    initialIndex: Int,
    rowCount: Int,
    itemCount: Int,
    isEndless: Boolean,
    onFocusItem: (Int) -> Unit,
    selectorOption: SelectorOptions,
    isUserScrollEnabled: Boolean = true,
    state: LazyListState? = null,
    content: @Composable LazyItemScope.(index: Int) -> Unit,
) {
    val duplicateFactorItemCount = itemCount * 2
    // Finite mode adds 2 * itemCount padding rows; only the rows from showItemCount to
    // showItemCount + rowCount - 1 get content.
    val allRowCount = if (isEndless) rowCount else rowCount + duplicateFactorItemCount
    val coroutineScope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    val showItemCount = itemCount.coerceIn(minimumValue = 1, maximumValue = 4)
    // The wheel shows showItemCount rows above and below the centre row, so itemCount 2 gives 5
    // visible rows of size.height each.
    val visibleItemsCount = showItemCount * 2 + 1
    // In endless mode start far into the list so the user can scroll in both directions
    val startIndex = if (isEndless) rowCount * 1000 + initialIndex - itemCount else initialIndex
    val currentState = state ?: rememberLazyListState(
        initialFirstVisibleItemIndex = startIndex
    )
    val wheelSize = DpSize(size.width, size.height * visibleItemsCount)
    val isScrolling = currentState.isScrollInProgress
    val indPosition by remember {
        // Index of the row at the centre of the wheel, which is the zero-rotation point for
        // calculateIndexRotation.
        derivedStateOf { currentState.firstVisibleItemIndex + showItemCount }
    }

    // Runs on first composition and again whenever rowCount changes, moving the list back to
    // startIndex.
    LaunchedEffect(rowCount) {
        coroutineScope.launch {
            currentState.scrollToItem(startIndex)
        }
    }

    // Also runs on first composition, because isScrolling starts false, so the initial item is
    // reported once.
    LaunchedEffect(isScrolling) {
        if (!isScrolling) {
            val indexToFocus = calculateIndexToFocus(currentState, wheelSize.height)
            // Finite example: with rowCount 10 and itemCount 2, a focused row of 9 gives (2 + 9) %
            // 14 - 2 = 9.
            onFocusItem(
                if (isEndless) {
                    (showItemCount + indexToFocus) % (rowCount)
                } else {
                    (showItemCount + indexToFocus) % (allRowCount) - itemCount
                }
            )

            // Snap to the focused item when scrolling stopped between two items
            if (currentState.firstVisibleItemScrollOffset != 0) {
                coroutineScope.launch {
                    // This animation is itself a scroll, so when it ends the effect runs again,
                    // finds offset zero and only reports the item.
                    currentState.animateScrollToItem(indexToFocus)
                }
            }
        }
    }

    LaunchedEffect(currentState) {
        // snapshotFlow emits the current index when collection starts and then each change, so one
        // haptic pulse also fires when the effect starts.
        snapshotFlow { currentState.firstVisibleItemIndex }.collect {
            if (selectorOption.selectEffectEnabled) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            }
        }
    }

    Box(
        modifier = modifier
            .height(wheelSize.height)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier
                .height(wheelSize.height)
                .fillMaxWidth(),
            state = currentState,
            userScrollEnabled = isUserScrollEnabled,
        ) {
            items(
                count = if (isEndless) Int.MAX_VALUE else allRowCount
            ) { index ->
                val degreeY = calculateIndexRotation(indPosition, index, itemCount)

                Box(
                    modifier = Modifier
                        .height(wheelSize.height / visibleItemsCount)
                        .fillMaxWidth()
                        .graphicsLayer { rotationX = degreeY },
                    contentAlignment = Alignment.Center
                ) {
                    if (isEndless) {
                        content(index % rowCount)
                    } else {
                        // Padding rows outside this range stay empty, giving blank space above the
                        // first item and below the last.
                        if (index >= showItemCount && index - showItemCount < rowCount) {
                            content((index - showItemCount) % rowCount)
                        }
                    }
                }
            }
        }
        if (selectorOption.enabled) {
            SelectionView(
                modifier = Modifier
                    .height(wheelSize.height)
                    .fillMaxWidth(),
                selectorOption = selectorOption,
                itemCount = itemCount
            )
        }
    }
}

/**
 * Gives the X rotation in degrees, growing linearly with distance from the centre row. With
 * nRotateIndex 2, each row away adds 7 degrees, positive above the centre and negative below.
 */
@Composable
private fun calculateIndexRotation(nCurrentIndex: Int, nIndex: Int, nRotateIndex: Int): Float =
    (3 * nRotateIndex + 1) * (nCurrentIndex - nIndex).toFloat()

// Moves focus to the next item once the first visible item is scrolled out by more than 30% of the height
private fun calculateIndexToFocus(
    listState: LazyListState,
    height: Dp
): Int = listState.layoutInfo
    .visibleItemsInfo
    .firstOrNull()
    .let { firstItem ->
        val firstItemIndex = firstItem?.index ?: 0
        // When no item is visible, firstItem is null and the result falls back to index 0.
        return if (firstItem?.offset == 0) {
            firstItemIndex
        } else if (firstItem != null && firstItem.offset <= -firstItem.size * 3 / 10) {
            // For a 100 px row, an offset of -30 moves focus to the next row, while -29 keeps it
            // on this one.
            firstItemIndex + 1
        } else {
            firstItemIndex
        }
    }
