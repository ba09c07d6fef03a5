/*
 * Reusable composables for the invite-code screen: a one-line guide text, labels for a confirm and
 * a save button, a clear-text icon, and a sample rendering of SetInviteScreen. All three text
 * pieces use spoqa_han_sans_neo_font with a 24sp line height and differ in size, weight and color.
 * previewContent creates the coroutine scope, text field state, focus manager and focus requester
 * that SetInviteScreen needs and passes an empty lambda for every callback.
 */
package com.soldelor.celebchamp.ui.login.invite

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070
import com.soldelor.celebchamp.ui.compose.ui.theme.gray055
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white

@Composable
internal fun guideTextContent() {
    // One line with an ellipsis, so a long guide string ends in "…" instead of wrapping.
    Text(
        modifier = Modifier
            .wrapContentWidth(),
        text = stringResource(R.string.registration_invi_code_guide_1),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = TextStyle(
            fontSize = 17.sp,
            fontFamily = spoqa_han_sans_neo_font,
            fontWeight = FontWeight.Normal,
            color = gray055,

            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
        ),
    )
}

@Composable
internal fun RowScope.confirmButtonContent() {
    // maxLines is 1 but no overflow is set, so the Text default, Clip, cuts off a long label
    // without an ellipsis.
    Text(
        modifier = Modifier
            .wrapContentWidth(),
        text = stringResource(R.string.alert_confirm),
        maxLines = 1,
        style = TextStyle(
            fontSize = 16.sp,
            fontFamily = spoqa_han_sans_neo_font,
            fontWeight = FontWeight.Normal,
            color = blueGray070,

            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        ),
    )
}

@Composable
internal fun RowScope.saveButtonContent() {
    // Unlike the confirm label, no maxLines is set here, so a long label can wrap onto several
    // lines.
    Text(
        modifier = Modifier,
        text = stringResource(R.string.registration_invi_code_save),
        style = TextStyle(
            fontSize = 17.sp,
            fontFamily = spoqa_han_sans_neo_font,
            fontWeight = FontWeight.Medium,
            color = white,

            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        ),
    )
}

@Composable
internal fun clearTextIconContent() {
    // Color.Unspecified keeps the drawable's own colors instead of tinting it with the current
    // content color.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.all_ic_delete_24),
        contentDescription = "clear text",
        tint = Color.Unspecified,
    )
}

@Composable
internal fun previewContent() {
    val scope = rememberCoroutineScope()
    val textFieldState = rememberTextFieldState()
    val focusManager = LocalFocusManager.current
    // Remembered so the same FocusRequester survives recomposition; a fresh instance each time
    // would drop its link to the focused field.
    val focusRequester = remember { FocusRequester() }
    // Arguments are positional and every callback is empty, so interactions in this sample change
    // nothing.
    SetInviteScreen(
        scope,
        false,
        null,
        textFieldState,
        "7",
        null,
        null,
        focusManager,
        focusRequester,
        { },
        { },
        { },
        { },
        { },
    )
}
