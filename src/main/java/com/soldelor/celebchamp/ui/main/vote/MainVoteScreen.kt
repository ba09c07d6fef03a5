package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import me.onebone.toolbar.CollapsingToolbarScope

/**
 * Top bar with the vote title and no back button.
 */
@Composable
private fun toolbarTitle(scope: CollapsingToolbarScope) {
    CelebChampTopAppbar(
        title = stringResource(id = R.string.vote_gnb_title),
        showBackButton = false
    )
}

/**
 * Emits no UI at all.
 */
@Composable
private fun emptyContent() {}

/**
 * Always tinted primary060, overriding the surrounding content colour.
 */
@Composable
private fun dropdownCheckIcon() {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_dropdown_menu_check_24),
        contentDescription = "",
        tint = primary060
    )
}
