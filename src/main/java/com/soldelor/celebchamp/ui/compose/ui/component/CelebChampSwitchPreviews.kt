/*
 * Previews CelebChampSwitch in its checked and unchecked states, each filling the preview width.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun switchOnPreview() {
    // The no-op onCheckedChange drops toggle requests, and checked is always passed as true here.
    CelebChampSwitch(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        checked = true,
        onCheckedChange = {}
    )
}

@Preview
@Composable
internal fun switchOffPreview() {
    // The same layout as the checked preview, with checked set to false to show the off state.
    CelebChampSwitch(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        checked = false,
        onCheckedChange = {}
    )
}
