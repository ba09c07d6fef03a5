/*
 * Draws a full-screen overlay with a centered progress indicator in the theme's primary060 color.
 * Being an extension on AnimatedVisibilityScope, it can only be called where that receiver is
 * available, such as inside AnimatedVisibility content, though the body never uses the scope.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060

@Composable
internal fun AnimatedVisibilityScope.progressOverlay() {
    // The empty, indication-free clickable consumes taps so they never reach views behind the
    // overlay, with no ripple. remember keeps one interaction source across recompositions.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    // consume clicks behind the overlay
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(alignment = Alignment.Center),
            color = primary060
        )
    }
}
