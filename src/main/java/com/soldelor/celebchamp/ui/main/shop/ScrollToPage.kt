/*
 * Suspends until the pager finishes animating to the given page index.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPage(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}
