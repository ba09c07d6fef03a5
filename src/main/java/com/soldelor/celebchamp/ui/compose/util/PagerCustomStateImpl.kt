/*
 * A PagerState whose page count comes from a lambda held in Compose state, so swapping the lambda
 * changes pageCount for later reads. Its Saver stores page, offset fraction and count, then
 * rebuilds the state from those values.
 */
package com.soldelor.celebchamp.ui.compose.util

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

@Suppress("UNCHECKED_CAST")
@ExperimentalFoundationApi
class PagerCustomStateImpl(
    initialPage: Int,
    initialPageOffsetFraction: Float,
    updatedPageCount: () -> Int,
) : PagerState(initialPage, initialPageOffsetFraction) {
    var pageCountState = mutableStateOf(updatedPageCount)

    /**
     * Calls the current lambda on every read, so the count follows whatever that lambda returns
     * now.
     */
    override val pageCount: Int
        get() = pageCountState.value.invoke()

    /**
     * Restore starts at offset fraction 0f, not the saved one, and pins the count to the saved
     * number until a new lambda is assigned.
     */
    companion object {
        /**
         * To keep current page and item info saved
         */
        val Saver: Saver<PagerCustomStateImpl, *> =
            listSaver(save = { impl ->
                listOf(
                    impl.currentPage,
                    impl.currentPageOffsetFraction,
                    impl.pageCount,
                )
            }, restore = { list ->
                PagerCustomStateImpl(
                    initialPage = list[0] as Int,
                    initialPageOffsetFraction = 0f,
                    updatedPageCount = { list[2] as Int },
                )
            },)
    }
}
