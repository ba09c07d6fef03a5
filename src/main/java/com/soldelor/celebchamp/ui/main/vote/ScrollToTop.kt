/*
 * Animates a lazy list back to its first item.
 */
package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTop(listState: LazyListState) {
    listState.animateScrollToItem(0)
}
