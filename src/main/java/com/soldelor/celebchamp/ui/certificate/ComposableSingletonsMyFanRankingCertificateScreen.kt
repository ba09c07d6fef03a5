/*
 * Exposes a single rose icon lambda as an object val, initialized once so every use passes the
 * same instance.
 */
package com.soldelor.celebchamp.ui.certificate

import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.soldelor.celebchamp.R

object ComposableSingletonsMyFanRankingCertificateScreen {
    /**
     * Its String parameter is unused. The rose takes the full size of whatever box holds it and
     * keeps its drawable colors, because Color.Unspecified applies no tint.
     */
    internal val roseIcon: @Composable (String) -> Unit = {
        Icon(
            ImageVector.vectorResource(R.drawable.all_ic_rose_16),
            "",
            Modifier.fillMaxSize(),
            Color.Unspecified
        )
    }
}
