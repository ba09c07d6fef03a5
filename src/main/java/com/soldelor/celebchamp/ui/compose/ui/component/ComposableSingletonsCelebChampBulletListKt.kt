/*
 * Holds a ready-made composable lambda that shows the three coupon notice strings as a bullet
 * list. The lambda is a val of an object, so it is created once and shared. The strings are looked
 * up through stringResource each time the lambda composes, so they follow the current locale.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font

/**
 * Each item wraps a plain string in an AnnotatedString with no spans, so every item is drawn only
 * with the shared textStyle. The 20.dp padding on each side leaves the list 40.dp narrower than
 * its parent.
 */
internal object ComposableSingletonsCelebChampBulletListKt {
  // Coupon notice bullet list built from the three notice strings
  val couponNoticeBulletList: @Composable () -> Unit = {
    CelebChampBulletList(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 20.dp),
        items = listOf(
            buildAnnotatedString { append(stringResource(R.string.coupon_info_notice_1)) },
            buildAnnotatedString { append(stringResource(R.string.coupon_info_notice_2)) },
            buildAnnotatedString { append(stringResource(R.string.coupon_info_notice_3)) },
        ),
        textStyle = TextStyle(
            color = gray060,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        ),
        bulletSize = 16.dp,
        itemSpacing = 6.dp,
    )
  }
}
