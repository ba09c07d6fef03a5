// Stand-in for the Moloco SDK's ad content slot (not served).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import androidx.compose.runtime.Composable

/** Places extra composable content over an ad. */
interface ContentSlot {
    @Composable
    fun Content(content: @Composable () -> Unit)
}
