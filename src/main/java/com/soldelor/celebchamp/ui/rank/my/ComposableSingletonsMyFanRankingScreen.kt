/*
 * Holds ready-made composable lambdas as fields of one singleton object, each built once when the
 * object is first used and then shared by any caller. Most take a slot parameter (a String,
 * LazyItemScope or RowScope) that they ignore, so they always draw the same content: a small dot,
 * a rose icon, a fixed gap, a button label or a rolling banner styled for the ranking screen. The
 * last field renders MyFanRankingScreen for previews.
 */
package com.soldelor.celebchamp.ui.rank.my

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampBannerBoard
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray060
import com.soldelor.celebchamp.ui.compose.ui.theme.Gray050
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.model.rank.TextRollingBannerBoardItem

@Suppress("NAME_SHADOWING")
internal object ComposableSingletonsMyFanRankingScreen {

    /**
     * Draws a 3dp circle centred in a box that fills whatever size the caller gives it, so the
     * slot's bounds set where the dot sits.
     */
    @JvmField
    var dotIndicator: @Composable (String) -> Unit = { it: String ->
        Box(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .size(3.dp)
                    .background(Gray050, CircleShape)
                    .clip(CircleShape)
                    .align(Alignment.Center)
            )
        }
    }

    /**
     * Color.Unspecified as the tint keeps the drawable's own colours instead of recolouring it,
     * and the icon stretches to the slot's size.
     */
    @JvmField
    var roseIcon: @Composable (String) -> Unit = { it: String ->
        Icon(
            ImageVector.vectorResource(id = R.drawable.all_ic_rose_16),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            tint = Color.Unspecified
        )
    }

    /**
     * Adds a fixed 24dp vertical gap as a lazy-list item; the item scope is unused.
     */
    @JvmField
    var spacerItem: @Composable (LazyItemScope) -> Unit = { itemsItem: LazyItemScope ->
        CelebChampSpacer(height = 24.dp)
    }

    /**
     * Text and banner colour share blueGray060. The two trailing numbers go positionally to
     * whichever CelebChampBannerBoard parameters follow color.
     */
    @JvmField
    var bannerBoard: @Composable (List<TextRollingBannerBoardItem>) -> Unit = { data: List<TextRollingBannerBoardItem> ->
        CelebChampBannerBoard(
            bannerBoardItems = data,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                fontSize = 14.textDp,
                fontWeight = FontWeight.Normal,
                color = blueGray060,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Start
            ),
            color = blueGray060,
            3000L,
            600f
        )
    }

    /**
     * Label text comes from a string resource, so it follows the device locale; 17 size with 24
     * line height, centred.
     */
    @JvmField
    var fanRankingButtonLabel: @Composable (RowScope) -> Unit = { it: RowScope ->
        Text(
            text = stringResource(R.string.fanranking_button),
            modifier = Modifier,
            style = TextStyle(
                fontSize = 17.textDp,
                fontWeight = FontWeight.Medium,
                color = white,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 24.textDp
            )
        )
    }

    // Preview content with sample celebs, empty lists and no-op callbacks.
    @JvmField
    var myFanRankingScreenPreview: @Composable (() -> Unit) = @Composable {
        // A new SnackbarHostState is built on each run of this lambda, as it is not wrapped in
        // remember.
        val snackBarHostState = SnackbarHostState()
        // Every argument is positional, so its meaning depends on MyFanRankingScreen's parameter
        // order; swapping parameters of the same type, such as the two booleans, would still
        // compile but change the preview.
        MyFanRankingScreen(
            true,
            false,
            null,
            snackBarHostState,
            Celeb.buildPreviewDataList(),
            1,
            emptyList(),
            emptyList(),
            null,
            {},
            {},
            {},
            {},
            {}
        )
    }

}
