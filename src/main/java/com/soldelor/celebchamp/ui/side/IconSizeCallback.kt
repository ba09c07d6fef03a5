/*
 * Layout callback that converts each measured width from pixels to dp and keeps the largest width
 * seen in shared state.
 */
package com.soldelor.celebchamp.ui.side

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class IconSizeCallback(
    private val density: Density,
    private val iconSizeDp: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val width = density.run { coordinates.size.width.toDp() }
        // The stored value only grows: a later 20dp width after 24dp leaves 24dp stored.
        if (width > iconSizeDp.value) {
            iconSizeDp.value = width
        }
    }
}
