/*
 * Holds two Compose pieces for the push-setting screen. The first is a centered white 16sp label
 * showing the alarm-failure button string, for use inside a row-shaped button slot. The second is
 * a preview that renders PushSettingScreen with sample data and empty callbacks.
 */
package com.soldelor.celebchamp.ui.side.push

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.misc.PushSetting
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white

@Composable
internal fun RowScope.buttonLabelContent() {
    // A 24sp line height on a 16sp font adds 8sp of vertical room around the text. The RowScope
    // receiver only limits where this can be called.
    Text(
        text = stringResource(R.string.alarm_fail_button),
        style = TextStyle(
            color = white,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    )
}

@Composable
internal fun previewContent() {
    val me = UserMe.buildPreviewData()
    val setting = PushSetting.buildPreviewData()
    // A new snackbar host state with nothing queued, so the preview shows no snackbar.
    val state = SnackbarHostState()

    // Preview with no-op callbacks
    PushSettingScreen(
        true,
        false,
        null,
        state,
        setting,
        me,
        false,
        false,
        true,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
