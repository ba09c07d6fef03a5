/*
 * Private composables that render fixed sample content: three identical rose icons sized to fill
 * their parent, a roulette Lottie animation placed in a Box, several dialogs with fixed Korean
 * text and empty callbacks, and two styled button labels. No function holds state, takes input
 * that changes its output or calls another, so each can be used on its own in any order.
 */
package com.soldelor.celebchamp.ui.compose.ui.component.rebuilding

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.misc.buildCreateInAppGoodsLimitedRetentionType1
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampLottieView
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white

@Composable
private fun drawRoseIcon(text: String) {
    // A tint of Color.Unspecified tells the Material3 Icon to apply no tint, so the vector keeps
    // its own colors instead of taking the local content color.
    Icon(
        modifier = Modifier.fillMaxSize(),
        imageVector = ImageVector.vectorResource(R.drawable.all_ic_rose_16),
        contentDescription = "",
        tint = Color.Unspecified
    )
}

@Composable
private fun drawRoseIconAlt(text: String) {
    Icon(
        modifier = Modifier.fillMaxSize(),
        imageVector = ImageVector.vectorResource(R.drawable.all_ic_rose_16),
        contentDescription = "",
        tint = Color.Unspecified
    )
}

@Composable
private fun drawRoseIconSmall(text: String) {
    Icon(
        modifier = Modifier.fillMaxSize(),
        imageVector = ImageVector.vectorResource(R.drawable.all_ic_rose_16),
        contentDescription = "",
        tint = Color.Unspecified
    )
}

@Composable
private fun showRouletteLottie(scope: BoxScope) {
    // Align is a BoxScope member, so with(scope) brings the receiver in. The offset comes after
    // align, so the animation is first centered and then moved up 140dp from the center.
    CelebChampLottieView(
        modifier = with(scope) { Modifier.align(Alignment.Center) }
            .offset(y = (-140).dp),
        rawRes = R.raw.roulette_prize,
        isPlaying = true,
    )
}

@Composable
private fun showUnavailableRouteDialog() {
    // The dismiss and button lambdas are empty, so clicks and dismissal change nothing here.
    CChampDialog(
        title = "참고해주세요",
        annotatedString = buildAnnotatedString { append("비정상적인 경로로 서비스 사용이 감지되어 광고참여가 불가합니다.") },
        onDismissRequest = {},
        positiveButtonText = "확인",
        onClickPositiveButton = {},
        negativeButtonText = "취소",
        onClickNegativeButton = {}
    )
}

@Composable
private fun showScaledUnavailableRouteDialog() {
    // The positive button gets a weight of 1.72 and the negative one 1.0. If the dialog splits one
    // row by these weights, the positive button takes 1.72/2.72, about 63% of the width.
    CChampDialog(
        title = "참고해주세요",
        annotatedString = buildAnnotatedString { append("비정상적인 경로로 서비스 사용이 감지되어 광고참여가 불가합니다.") },
        onDismissRequest = {},
        positiveButtonText = "확인",
        positiveButtonWeight = 1.72f,
        onClickPositiveButton = {},
        negativeButtonText = "취소",
        negativeButtonWeight = 1.0f,
        onClickNegativeButton = {}
    )
}

@Composable
private fun showTitleDialog() {
    CChampDialog(
        title = "타이틀",
        annotatedString = buildAnnotatedString { append("가나다") },
        onDismissRequest = {},
        positiveButtonText = "확인",
        onClickPositiveButton = {},
        negativeButtonText = "닫기",
        onClickNegativeButton = {}
    )
}

@Composable
private fun showUpDownButtonDialog() {
    // The message has two newline characters, so the body spans three lines under the up-down
    // button layout.
    CChampUpDownButtonDialog(
        title = "타이틀",
        annotatedString = buildAnnotatedString { append("가나다\n라마바\n사아자") },
        onDismissRequest = {},
        positiveButtonText = "확인",
        onClickPositiveButton = {},
        negativeButtonText = "닫기",
        onClickNegativeButton = {}
    )
}

@Composable
private fun showPurchaseSuccessDialog() {
    // The limited-retention goods object comes from a model builder, and all three callbacks are
    // empty.
    CelebChampSuccessPurchaseLimitedRetentionTypeItemDialog(
        inappGoods = buildCreateInAppGoodsLimitedRetentionType1(),
        onDismissRequest = {},
        onClickPositiveButton = {},
        onClickNegativeButton = {}
    )
}

@Composable
private fun RowScope.drawCenteredButtonText() {
    // The RowScope receiver lets this label be placed directly inside a button's content row. The
    // text is white at 17sp with a 24sp line height.
    Text(
        text = stringResource(R.string.limit_done_popup_alarm_y),
        modifier = Modifier,
        style = TextStyle(
            fontFamily = spoqa_han_sans_neo_font,
            color = white,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
    )
}

@Composable
private fun RowScope.drawOutlineButtonText() {
    // Like the label above, this uses 17sp text with a 24sp line height, but in primary060.
    // maxLines = 1 stops a long label from wrapping onto a second line.
    Text(
        text = stringResource(R.string.install_push_body_no),
        modifier = Modifier,
        maxLines = 1,
        style = TextStyle(
            fontFamily = spoqa_han_sans_neo_font,
            color = primary060,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
    )
}
