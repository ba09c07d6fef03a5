package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable
import kotlinx.coroutines.launch

/**
 * Shows a scroll-to-top button while showToTopBtn is true; a tap animates the list back to item 0.
 */
@Composable
fun TopButtonWithAnimatedVisibility(
    showToTopBtn: Boolean,
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions and cancelled when this leaves composition, so a running
    // scroll never outlives the button.
    val scope = rememberCoroutineScope()
    Box(modifier = modifier) {
        AnimatedVisibility(
            visible = showToTopBtn,
            // Slides in from / out past the bottom edge, 100px beyond the button's own height
            enter = slideInVertically(initialOffsetY = { it + 100 }),
            exit = slideOutVertically(targetOffsetY = { it + 100 }),
        ) {
            // Padding precedes clip and click, so the margin stays outside the circular touch
            // area; Color.Unspecified keeps the drawable's own colours.
            Icon(
                modifier = Modifier
                    .padding(end = 16.dp, bottom = 14.dp)
                    .clip(CircleShape)
                    .debouncedClickable {
                        // animateScrollToItem suspends, so the click handler must launch it.
                        scope.launch {
                            state.animateScrollToItem(0)
                        }
                    },
                imageVector = ImageVector.vectorResource(id = R.drawable.chart_ic_goto_top_48),
                tint = Color.Unspecified,
                contentDescription = null,
            )
        }
    }
}
