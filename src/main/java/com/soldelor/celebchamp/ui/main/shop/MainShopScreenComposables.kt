/*
 * Provides the shop screen's collapsing-toolbar content, a top app bar titled from
 * charge_gnb_title with no back button, along with an empty preview slot.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import me.onebone.toolbar.CollapsingToolbarScope

@Composable
internal fun CollapsingToolbarScope.toolbarScaffoldContent() {
    CelebChampTopAppbar(
        title = stringResource(R.string.charge_gnb_title),
        showBack = false,
    )
}

// Empty composable content slot
@Composable
internal fun appbarPreviewContent() {
}
