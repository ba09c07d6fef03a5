package com.soldelor.celebchamp.ui.main.shop.roulette.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampLottieView

@Composable
private fun BoxScope.roulettePrizeLottie() {
    // Centered in the enclosing Box, then shifted 140dp upward; the animation loops while shown.
    CelebChampLottieView(
        modifier = Modifier
            .align(Alignment.Center)
            .offset(y = -140.dp),
        id = R.raw.roulette_prize,
        isRepeatable = true
    )
}

@Composable
private fun backArrowIcon() {
    // Color.Unspecified keeps the vector's own colors, and the empty description gives screen
    // readers no label.
    Icon(
        modifier = Modifier.size(24.dp),
        imageVector = ImageVector.vectorResource(R.drawable.all_ic_back_arrow_24),
        contentDescription = "",
        tint = Color.Unspecified
    )
}

@Composable
private fun roseIcon() {
    // Takes whatever size the caller's modifier allows, since no size is fixed here.
    Icon(
        modifier = Modifier.fillMaxSize(),
        imageVector = ImageVector.vectorResource(R.drawable.all_ic_rose_16),
        contentDescription = "",
        tint = Color.Unspecified
    )
}
