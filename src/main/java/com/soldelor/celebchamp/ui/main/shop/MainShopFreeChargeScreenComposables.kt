/*
 * Supplies small Compose pieces for the free-charge shop screen: lazy-list item content that puts
 * fixed spacing around an ad view or adds a plain gap, five single-line labels, and a free-rose
 * icon. The labels take a RowScope receiver, so they can only be called inside a Row, such as a
 * button's content slot. The list pieces take LazyItemScope, so they belong inside a lazy list
 * item. The five labels repeat one identical white, bold, 15sp TextStyle, so a style change has to
 * be made in each of them. No state is held, and every piece renders from constants and resources
 * alone.
 */
package com.soldelor.celebchamp.ui.main.shop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampAdView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white

@Composable
internal fun LazyItemScope.adSectionItem() {
    // Emits a 12dp spacer, a full-width ad view and a 24dp spacer in that order, which gives 36dp
    // of fixed vertical space around the ad.
    CelebChampSpacer(height = 12.dp)
    CelebChampAdView(Modifier.fillMaxWidth())
    CelebChampSpacer(height = 24.dp)
}

@Composable
internal fun RowScope.birthdayCacheResetLabel() {
    // maxLines = 1 keeps the label on one line, so a longer label is clipped rather than wrapped;
    // Center alignment only shows when the Text is given more width than its content needs.
    Text(
        text = "생일 캐시 초기화",
        maxLines = 1,
        style = TextStyle(
            color = white,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    )
}

@Composable
internal fun RowScope.ageOver14ResetLabel() {
    Text(
        text = "14세이상 초기화",
        maxLines = 1,
        style = TextStyle(
            color = white,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    )
}

@Composable
internal fun RowScope.removeUserInfoLabel() {
    Text(
        text = "유저 정보 제거",
        maxLines = 1,
        style = TextStyle(
            color = white,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    )
}

@Composable
internal fun RowScope.invalidTokenLabel() {
    Text(
        text = "유효 하지 않은 토큰으로 세팅",
        maxLines = 1,
        style = TextStyle(
            color = white,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    )
}

@Composable
internal fun RowScope.hideButtonsLabel() {
    Text(
        text = "버튼 숨기기",
        maxLines = 1,
        style = TextStyle(
            color = white,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    )
}

@Composable
internal fun LazyItemScope.spacerItem() {
    // Adds a fixed 48dp gap as a list item of its own.
    CelebChampSpacer(height = 48.dp)
}

@Composable
internal fun freeRoseIcon(value: String) {
    // The icon fills whatever size its parent allows, and Color.Unspecified leaves the drawable's
    // own colors as they are instead of tinting them.
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_freerose_global_16),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        tint = Color.Unspecified
    )
}
