/*
 * Shows or hides a region filling its parent through AnimatedVisibility, animating the transition
 * whenever visible changes.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CelebChampProgress(visible: Boolean) {
    AnimatedVisibility(visible = visible, modifier = Modifier.fillMaxSize()) {

    }
}
