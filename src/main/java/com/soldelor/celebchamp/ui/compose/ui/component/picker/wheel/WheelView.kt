package com.soldelor.celebchamp.ui.compose.ui.component.picker.wheel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

/**
 * enabled draws SelectionView over the wheel; selectEffectEnabled gives a haptic tick per row.
 */
data class SelectorOptions(
    val enabled: Boolean = false,
    val selectEffectEnabled: Boolean = true,
    val autoScrollOnClick: Boolean = true,
    val infiniteScroll: Boolean = false,
)

/**
 * A wheel of itemCount rows of itemSize, showing visibleCount rows on each side of the selected
 * one. The wheel loops when wrap or options.infiniteScroll is set.
 */
@Composable
fun WheelView(
    modifier: Modifier = Modifier,
    itemSize: DpSize,
    selectedIndex: Int = 0,
    itemCount: Int,
    visibleCount: Int = 2,
    wrap: Boolean = false,
    onIndexChanged: (Int) -> Unit,
    options: SelectorOptions = SelectorOptions(),
    content: @Composable LazyItemScope.(index: Int) -> Unit,
) {
    InfiniteWheelViewImpl(
        modifier = modifier,
        size = itemSize,
        initialIndex = selectedIndex,
        rowCount = itemCount,
        itemCount = visibleCount,
        isEndless = wrap || options.infiniteScroll,
        onFocusItem = onIndexChanged,
        selectorOption = options,
        content = content,
    )
}

/**
 * Two lines around the centre row of a wheel that shows itemCount rows on each side.
 */
@Composable
fun SelectionView(modifier: Modifier = Modifier, selectorOption: SelectorOptions, itemCount: Int) {
    val side = itemCount.coerceIn(1, 4).toFloat()
    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth().weight(side))
        HorizontalDivider()
        Box(modifier = Modifier.fillMaxWidth().weight(1f))
        HorizontalDivider()
        Box(modifier = Modifier.fillMaxWidth().weight(side))
    }
}
