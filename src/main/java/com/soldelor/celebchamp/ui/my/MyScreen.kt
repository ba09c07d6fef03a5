package com.soldelor.celebchamp.ui.my

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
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
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampAdView
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font

/**
 * 장미 1개 이미지 불러오기
 */
@Composable
fun roseIconContent(it: String) {
    // Color.Unspecified leaves the drawable's own colours untinted, and fillMaxSize lets the
    // caller's modifier set the icon size.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.all_ic_rose_16),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        tint = Color.Unspecified
    )
}

/**
 * 회원정보 변경 버튼 문구
 */
@Composable
fun RowScope.nicknameChangeButtonContent() {
    // RowScope receiver limits this to use inside a Row. wrapContentWidth with maxLines 1 keeps
    // the label on one line at its own width.
    Text(
        text = stringResource(id = R.string.myprofile_nickname_change),
        modifier = Modifier.wrapContentWidth(),
        maxLines = 1,
        style = TextStyle(
            color = blueGray070,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )
    )
}

/**
 * 광고배너
 */
@Composable
fun LazyItemScope.adBannerItemContent() {
    // LazyItemScope receiver limits this to a lazy list item. The banner takes full width and uses
    // the ad unit id from ad_banner_id_2.
    CelebChampAdView(
        Modifier.fillMaxWidth(),
        stringResource(R.string.ad_banner_id_2)
    )
}
