/*
 * Holds ready-made composable lambdas as singleton values, so each one is built once and the same
 * instance is reused wherever it is passed. Two are text labels that share font, size, weight,
 * alignment and line height, and differ only in the string resource and in color (primary060 for
 * cancel, white for confirm). Their RowScope receiver matches the content slot type that Material3
 * buttons take. A 24dp back-arrow icon uses Color.Unspecified as its tint, so the vector keeps its
 * own colors. The last two lambdas render LimitedPurchaseScreen with sample goods built for
 * retention type 1 or type 2, paired with null, both booleans false and four empty callbacks, so
 * the screen can be shown without real purchase data.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.misc.MyGoods
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsLimitedRetentionType1
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsLimitedRetentionType2
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font

/**
 * The unused warning is silenced for the whole object, and its members are internal, so only code
 * in the same module can reach them.
 */
@Suppress("unused")
object ComposableSingletonsLimitedPurchaseScreen {
    // Label of the outlined cancel button
    internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.alert_cancel),
            modifier = Modifier,
            style = TextStyle(
                color = primary060,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            ),
        )
    }

    // Label of the confirm button
    internal val confirmButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.limit_detail_y),
            modifier = Modifier,
            style = TextStyle(
                color = white,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            ),
        )
    }

    // Back arrow icon
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.all_ic_back_arrow_24),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified,
        )
    }

    // Screen shown with sample goods of retention type 1 and no-op callbacks
    internal val retentionType1Preview: @Composable () -> Unit = {
        LimitedPurchaseScreen(
            false,
            MyGoods(buildCreateInAppGoodsLimitedRetentionType1(), null),
            false,
            {},
            {},
            {},
            {},
        )
    }

    // Screen shown with sample goods of retention type 2 and no-op callbacks
    internal val retentionType2Preview: @Composable () -> Unit = {
        LimitedPurchaseScreen(
            false,
            MyGoods(buildCreateInAppGoodsLimitedRetentionType2(), null),
            false,
            {},
            {},
            {},
            {},
        )
    }
}
