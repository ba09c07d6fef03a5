/*
 * Preview functions that render the app's raw Lottie animation resources through
 * CelebChampLottieView for inspection in the IDE preview pane. One preview stacks the bonus rose
 * animations for each amount and state in a scrolling column, with the received background
 * animations paired side by side in rows. The other shows the vote reward winner animation on its
 * own.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R

/**
 * showSystemUi frames the preview in a device outline with system bars, and showBackground draws a
 * surface behind the composable.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
internal fun bonusRoseColumn() {
    // verticalScroll lets the column grow past the preview's height while staying scrollable in
    // interactive mode, and the red background sets off each animation's bounds.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Red)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every view gets a bare Modifier, so any sizing is left to CelebChampLottieView itself,
        // and every call passes the same fixed third argument.
        CelebChampLottieView(modifier = Modifier, rawRes = R.raw.bonus_home_label_aos, true)
        CelebChampSpacer(height = 8.dp)
        CelebChampLottieView(modifier = Modifier, rawRes = R.raw.bonus_rose_1540_notyet, true)
        CelebChampSpacer(height = 8.dp)
        CelebChampLottieView(modifier = Modifier, rawRes = R.raw.bonus_rose_1540_ready, true)
        CelebChampSpacer(height = 8.dp)
        CelebChampLottieView(modifier = Modifier, rawRes = R.raw.bonus_rose_1540_received, true)
        CelebChampSpacer(height = 8.dp)
        CelebChampLottieView(modifier = Modifier, rawRes = R.raw.bonus_rose_8400_notyet, true)
        CelebChampSpacer(height = 8.dp)
        CelebChampLottieView(modifier = Modifier, rawRes = R.raw.bonus_rose_8400_ready, true)
        CelebChampSpacer(height = 8.dp)
        CelebChampLottieView(modifier = Modifier, rawRes = R.raw.bonus_rose_8400_received, true)
        CelebChampSpacer(height = 8.dp)
        // Each pair of received background animations is laid out side by side from the start
        // edge, aligned to the top.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CelebChampLottieView(modifier = Modifier, rawRes = R.raw.bonus_rose_1540_received_bg1, true)
            CelebChampSpacer(height = 8.dp)
            CelebChampLottieView(modifier = Modifier, rawRes = R.raw.bonus_rose_1540_received_bg2, true)
        }
        CelebChampSpacer(height = 8.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CelebChampLottieView(modifier = Modifier, rawRes = R.raw.bonus_rose_8400_received_bg1, true)
            CelebChampSpacer(height = 8.dp)
            CelebChampLottieView(modifier = Modifier, rawRes = R.raw.bonus_rose_400_received_bg2, true)
        }
    }
}

@Preview
@Composable
internal fun voteRewardWinnerLottie() {
    // fillMaxWidth with wrapContentHeight stretches the view across the preview width and lets its
    // height follow its content.
    CelebChampLottieView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        rawRes = R.raw.vote_reward_winner,
        true
    )
}
