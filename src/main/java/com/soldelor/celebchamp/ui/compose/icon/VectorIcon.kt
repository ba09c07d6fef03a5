package com.soldelor.celebchamp.ui.compose.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060

/**
 * Vector icons drawn from the app's drawables.
 */
object VectorIcon {

    object VoteFilter {
        /**
         * Chevron after the selected sort label; the drawable keeps its own colours.
         */
        @Composable
        fun ChevronBottom() {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_filter_chevron_down_24),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }

    /**
     * Check mark of the selected dropdown item, tinted primary060.
     */
    @Composable
    fun Check() {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_dropdown_menu_check_24),
            contentDescription = "",
            tint = primary060
        )
    }
}
