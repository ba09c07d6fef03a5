/*
 * Holds composable lambdas for a coupon text field as object properties, so each is built once and
 * reused on every composition: a hint label in gray055 at 17 sp, and a clear button wrapping the
 * delete icon.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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

internal object ComposableSingletonsCelebChampTextFieldKt {

    val defaultCouponHintText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.coupon_input_default),
            modifier = Modifier.wrapContentWidth(),
            style = TextStyle(
                color = gray055,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
    }

    val clearTextButton: @Composable () -> Unit = {
        IconButton(onClick = {}, content = clearIcon)
    }

    /**
     * Color.Unspecified applies no tint, so the vector draws in its own colors.
     */
    val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.all_ic_delete_24),
            contentDescription = "clear text",
            tint = Color.Unspecified
        )
    }
}
