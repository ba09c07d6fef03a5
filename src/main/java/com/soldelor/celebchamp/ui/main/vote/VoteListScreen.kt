package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampLottieView
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.Gray050
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import kotlin.math.roundToInt

/**
 * Paging loader placed top-centre and shifted down by a fifth of the box's max height, e.g. 1000
 * px gives 200 px.
 */
@Composable
private fun BoxWithConstraintsScope.pagingLoadingContent() {
    // Push the loader down by 20% of the available height
    val offsetY = constraints.maxHeight * 0.2f
    // Offset comes before background so the white backdrop moves with the loader; padding comes
    // after it so the white area includes the 20 dp above and below.
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .offset { IntOffset(0, offsetY.roundToInt()) }
            .wrapContentSize()
            .background(white)
            .padding(vertical = 20.dp)
    ) {
        CelebChampLottieView(resId = R.raw.vote_paging_loading, isLooping = true)
    }
}

/**
 * Same placement as pagingLoadingContent but with no white backdrop, so whatever lies beneath
 * stays visible around the animation.
 */
@Composable
private fun BoxWithConstraintsScope.loadingContentNoBackground() {
    // Push the loader down by 20% of the available height
    val offsetY = constraints.maxHeight * 0.2f
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .offset { IntOffset(0, offsetY.roundToInt()) }
            .wrapContentSize()
            .padding(vertical = 20.dp)
    ) {
        CelebChampLottieView(resId = R.raw.vote_paging_loading, isLooping = true)
    }
}

/**
 * The RowScope receiver means this can only be called inside Row-scoped content, such as a
 * button's body.
 */
@Composable
private fun RowScope.failButtonText() {
    Text(
        text = stringResource(id = R.string.alarm_fail_button),
        modifier = Modifier,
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

/**
 * Empty-state item for a lazy list; the full-width white background keeps the row opaque behind
 * the centred icon and text.
 */
@Composable
private fun LazyItemScope.emptyListItem() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null description marks the icon as decorative for accessibility.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_empty_face_50),
            contentDescription = null
        )

        CelebChampSpacer(height = 20.dp)

        Text(
            text = stringResource(id = R.string.vote_no_contents),
            style = TextStyle(
                color = Gray050,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center
            )
        )
    }
}
