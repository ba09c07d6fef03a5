package com.soldelor.celebchamp.ui.compose.ui.component.spinwheel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.PersistentList

/**
 * One slice of the wheel: the colors it is filled with and what is drawn on it.
 */
@Immutable
data class SpinWheelItem(
    val color: PersistentList<Color>,
    val content: @Composable () -> Unit,
)

/**
 * The slices in order clockwise, the first one starting at 12 o'clock. Each slice's content sits
 * near the rim, turned with the slice.
 */
@Composable
fun SpinWheel(modifier: Modifier = Modifier, items: PersistentList<SpinWheelItem>) {
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        val sweepAngle = 360f / items.size.coerceAtLeast(1)
        val rimPadding = minOf(maxWidth, maxHeight) / 10
        items.forEachIndexed { index, item ->
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawSlice(-90f + index * sweepAngle, sweepAngle, item.color)
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .rotate(index * sweepAngle + sweepAngle / 2),
                contentAlignment = Alignment.TopCenter,
            ) {
                Box(modifier = Modifier.padding(top = rimPadding)) {
                    item.content()
                }
            }
        }
    }
}
