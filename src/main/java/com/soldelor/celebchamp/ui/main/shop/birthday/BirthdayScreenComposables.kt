/*
 * Shared pieces for the birthday screen: fixed English labels for dialog and picker buttons, a
 * back-arrow icon, and a styled confirm label. The label functions take a RowScope receiver, so
 * they can only be called inside a Row-scoped lambda such as a Material3 button's content slot.
 * None of them hold state or need a call order.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday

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

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font

/*
 * BirthdayScreen에서 사용되는 Composable 함수들을 모아놓은 파일
 * */

// Button composables for birthday screen
@Composable
fun RowScope.dialogOkButton() {
    Text(text = "OK")
}

@Composable
fun RowScope.dialogCancelButton() {
    Text(text = "Cancel")
}

@Composable
fun RowScope.openDatePickerButton() {
    Text(text = "Open Date Picker")
}

/**
 * Without a RowScope receiver, this icon can be placed in any composable content.
 */
@Composable
fun backArrowIcon() {
    // Color.Unspecified turns off Icon's tinting, so the vector keeps its own colors at 24 by 24
    // dp.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.all_ic_back_arrow_24),
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        tint = Color.Unspecified
    )
}

@Composable
fun RowScope.confirmButtonText() {
    // The label comes from a string resource, unlike the fixed English labels, and is drawn
    // centered in white with a 24 line height for 17-size text.
    Text(
        text = stringResource(R.string.alert_confirm),
        modifier = Modifier,
        style = TextStyle(
            color = white,
            fontSize = 17.textDp,
            fontWeight = FontWeight.Medium,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 24.textDp,
        ),
    )
}

/**
 * Same fixed label as dialogOkButton, kept as a separate entry point for the date picker.
 */
@Composable
fun RowScope.pickerOkButton() {
    Text(text = "OK")
}

@Composable
fun RowScope.pickerCancelButton() {
    Text(text = "Cancel")
}
