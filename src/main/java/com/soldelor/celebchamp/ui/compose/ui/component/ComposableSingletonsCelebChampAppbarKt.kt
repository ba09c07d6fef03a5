/*
 * Holds reusable composable lambdas for app bar slots and app bar previews: an empty slot, a
 * back-arrow icon, a share action row, and two preview layouts. The share row is passed into the
 * first top app bar preview as its actions slot. That reference is read only when the preview
 * lambda runs during composition, not while the object initializes, so the declaration order of
 * the properties does not affect it.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable

/**
 * Each property is a stable lambda value, so callers can pass the same instance as a slot argument
 * on every composition.
 */
internal object ComposableSingletonsCelebChampAppbarKt {

    // Empty content slot
    val emptyActions: @Composable () -> Unit = {
    }

    // Back arrow icon
    val backArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.all_ic_back_arrow_24),
            contentDescription = "",
            tint = Color.Unspecified
        )
    }

    // Vote app bar preview
    val voteAppbarPreview: @Composable () -> Unit = {
        CelebChampAppbar(
            title = stringResource(R.string.vote_gnb_title),
            showBackArrow = true
        )
    }

    // Share action
    val shareAction: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .padding(end = 20.dp)
                .debouncedClickable(onClick = {}),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Passing Color.Unspecified as the tint makes the icon draw in the vector drawable's
            // own colors rather than the current content color.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_share_24),
                contentDescription = "",
                tint = Color.Unspecified
            )
            // Puts a 6dp gap between the share icon and its label inside the centered row.
            CelebChampSpacer(size = 6.dp)
            // The label is limited to one line and ellipsized when it is too wide, and it is
            // styled with the app's blue-gray color and font at 15sp with a 22sp line height.
            Text(
                text = "\uacf5\uc720",
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = blueGray060,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = spoqa_han_sans_neo_font,
                    textAlign = TextAlign.End,
                    lineHeight = 22.sp
                )
            )
        }
    }

    // Top app bar previews
    val topAppbarPreviews: @Composable () -> Unit = {
        Column {
            // This preview combines a guide icon with a no-op click handler, a back button, and
            // the share row as its trailing actions.
            CelebChampTopAppbar(
                title = "\ud32c\ub7ad\ud0b9",
                icon = R.drawable.ic_title_guide_30,
                onIconClick = {},
                showBack = true,
                actions = shareAction
            )
            // The 16dp spacers keep the stacked previews visually separate inside the Column.
            CelebChampSpacer(size = 16.dp)
            // This variant hides the back button.
            CelebChampTopAppbar(
                title = stringResource(R.string.coupon_gnb_title),
                showBack = false
            )
            CelebChampSpacer(size = 16.dp)
            // This variant shows the back button with a string resource title and no actions.
            CelebChampTopAppbar(
                title = stringResource(R.string.notification_gnd_title),
                showBack = true
            )
        }
    }
}
