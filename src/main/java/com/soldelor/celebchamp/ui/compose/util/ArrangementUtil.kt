/*
 * A vertical arrangement that stacks items from the top with no gaps and moves only the last item
 * down by any leftover space, so it ends at the bottom edge. The sizes are logged on each call.
 */
package com.soldelor.celebchamp.ui.compose.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import com.soldelor.celebchamp.mgr.Logger

// Places items top to bottom and pushes the last item down by the remaining space
@Stable
val listLastItemBottomArrangement = object : Arrangement.Vertical {
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        Logger.logw("totalSize : $totalSize")
        val totalSizeOfItems = sizes.sum()
        Logger.logw("consumedSize : $totalSizeOfItems")
        // Clamped at zero so that when the items overflow, the last item still follows the one
        // before it.
        val remainingSize = (totalSize - totalSizeOfItems).coerceAtLeast(0)
        Logger.logw("remainingSize : $remainingSize")

        var currentOffset = 0
        // Example: totalSize 1000 and sizes [200, 300, 100] give 400 of remaining space and
        // positions 0, 200, 900.
        sizes.forEachIndexed { index, size ->
            if (index == sizes.lastIndex) {
                outPositions[index] = currentOffset+remainingSize
            } else {
                outPositions[index] = currentOffset
                currentOffset += size
            }
        }
    }
}
