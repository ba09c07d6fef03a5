/*
 * Supplies fixed composable lambdas for the invite screen's slots: text labels for reward states,
 * styled text for two action buttons, an empty slot and an inline rose icon. As top-level values,
 * each lambda is created once and reused rather than rebuilt on every recomposition. The preview
 * at the end renders InviteScreen with built preview data and no-op callbacks.
 */
package com.soldelor.celebchamp.ui.side.invite

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.invite.InviteCode
import com.soldelor.celebchamp.model.invite.InviteRewardState
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white

// Labels for the reward state choices
internal val inviteHiddenLabel: @Composable () -> Unit = { Text("HIDDEN") }

/**
 * Like the other state labels, the text is a literal, not a string resource, so it stays the same
 * in every locale.
 */
internal val inviteDisableLabel: @Composable () -> Unit = { Text("DISABLE") }

internal val inviteEnableLabel: @Composable () -> Unit = { Text("ENABLE") }

internal val inviteRewardLabel: @Composable () -> Unit = { Text("REWARD") }

/**
 * Emits no UI at all when invoked.
 */
internal val inviteEmptyContent: @Composable () -> Unit = {}

/**
 * The RowScope receiver means this can only be invoked inside a row scope, such as a Material
 * button's content. The label comes from a string resource resolved at composition time and is
 * drawn centred in white at 18sp on a 26sp line height.
 */
internal val inviteGetRewardButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.invi_get_reward),
        modifier = Modifier,
        style = TextStyle(
            color = white,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp
        )
    )
}

/**
 * Same style as the reward button content but one step smaller: 17sp text on a 24sp line height.
 */
internal val inviteButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.invi_button_click),
        modifier = Modifier,
        style = TextStyle(
            color = white,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    )
}

// Inline content showing the rose icon, filling its placeholder
internal val inviteRoseIconContent: @Composable (String) -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.all_ic_rose_16),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        tint = Color.Unspecified
    )
}

/**
 * showBackground makes the preview draw a background behind the screen's content.
 */
@Composable
@Preview("default", showBackground = true)
private fun InviteScreenPreview() {
    // Both models come from their own buildPreviewData factories, so what the preview shows
    // depends entirely on those values.
    val inviteCode = InviteCode.buildPreviewData()
    val rewardState = InviteRewardState.buildPreviewData()
    // Not wrapped in remember: no snackbar is shown, so this host has no message that must
    // survive recomposition.
    val snackbarHostState = SnackbarHostState()

    // Loaded, not loading, with no error or reward pending; every callback is a no-op because
    // nothing in the preview reacts to input.
    InviteScreen(
        copied = true,
        loading = false,
        throwable = null,
        inviteCode = inviteCode,
        inviteRewardState = rewardState,
        reward = null,
        snackBarHostState = snackbarHostState,
        onClickCopy = {},
        onClickShare = {},
        onClickReceiveInviteReward = {},
        onCloseReceivedRoseDialog = {},
        onNavigationUp = {},
        onCloseErrorPopUp = {},
        onChangeDebugAction = {}
    )
}
