/*
 * Supplies the coupon input button and its label as shared composable lambdas. The button lambda
 * passes the label lambda as its content, so the label is composed inside the button's RowScope.
 * The label field is read when the button composes, after the object has finished initializing, so
 * the order of the two fields does not matter.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white

internal object ComposableSingletonsCelebChampButtonKt {
  // Label shown inside the coupon input button
  val couponInputButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.coupon_input_btn),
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

  /**
   * The colors go through Material3 ButtonColors.copy in the order container, content, disabled
   * container, disabled content. That gives a primary060 fill with white text, and a gray030 fill
   * with white text when disabled. The 56.dp minimum height leaves room for the label's 24.sp line
   * height.
   */
  val couponInputButton: @Composable () -> Unit = {
    CelebChampTextButton(
        {},
        Modifier.fillMaxWidth().defaultMinSize(minHeight = 56.dp),
        true,
        RoundedCornerShape(15.dp),
        ButtonDefaults.textButtonColors().copy(primary060, white, gray030, white),
        content = couponInputButtonLabel,
    )
  }
}
