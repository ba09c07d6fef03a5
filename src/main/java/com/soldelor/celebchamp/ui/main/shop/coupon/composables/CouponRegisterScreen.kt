package com.soldelor.celebchamp.ui.main.shop.coupon.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.theme.gray055
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white

/**
 * Shares font, 17sp size and 24sp line height with the button label so the two line up. Only the
 * grey colour sets it apart.
 */
@Composable
private fun placeholderTextContent() =
    Text(
        text = stringResource(id = R.string.coupon_input_default),
        modifier =
            Modifier
                .wrapContentWidth(),
        style =
            TextStyle(
                color = gray055,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
    )

/**
 * Color.Unspecified draws the vector in its own colors instead of tinting it with
 * LocalContentColor. The contentDescription is a fixed English string, so screen readers read it
 * as written whatever the app's locale.
 */
@Composable
private fun clearIconContent() =
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_delete_24),
        contentDescription = "clear text",
        tint = Color.Unspecified,
    )

/**
 * The RowScope receiver means this can only be called inside a Row-scoped content lambda, such as
 * a Material3 Button's. The label is centred in white.
 */
@Composable
private fun RowScope.buttonLabelContent() =
    Text(
        modifier = Modifier,
        text = stringResource(id = R.string.coupon_input_btn),
        style =
            TextStyle(
                fontSize = 17.sp,
                lineHeight = 24.sp,
                fontFamily = spoqa_han_sans_neo_font,
                fontWeight = FontWeight.Normal,
                color = white,
                textAlign = TextAlign.Center,
            ),
    )
