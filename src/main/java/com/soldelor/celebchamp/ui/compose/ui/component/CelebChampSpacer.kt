package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A spacer of size on both sides; width or height alone leaves the other side at 0.dp.
 */
@Composable
fun CelebChampSpacer(modifier: Modifier = Modifier, size: Dp = 0.dp, width: Dp = size, height: Dp = size) {
    Spacer(modifier.size(width, height))
}
