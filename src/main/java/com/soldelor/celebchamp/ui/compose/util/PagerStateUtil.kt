/*
 * Remembers a PagerCustomStateImpl across recomposition and saved-state restore, and hands it out
 * as a plain PagerState.
 */
package com.soldelor.celebchamp.ui.compose.util

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@ExperimentalFoundationApi
@Composable
fun rememberCustomPagerState(
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0f,
    pageCount: () -> Int,
): PagerState =
    rememberSaveable(saver = PagerCustomStateImpl.Saver) {
        PagerCustomStateImpl(
            initialPage = initialPage,
            initialPageOffsetFraction = initialPageOffsetFraction,
            updatedPageCount = pageCount,
        )
    }.apply {
        // Runs on every recomposition, replacing the fixed count from a restore and keeping
        // pageCount tied to the caller's latest lambda.
        pageCountState.value = pageCount
    }
