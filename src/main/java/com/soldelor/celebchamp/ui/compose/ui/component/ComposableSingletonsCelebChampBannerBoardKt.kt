/*
 * Supplies icon lambdas for banner slots that receive a String argument. Each lambda fills its
 * parent's size and draws its vector in the drawable's own colors. The two lambdas differ only in
 * which drawable they load.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.soldelor.celebchamp.R

/**
 * Both lambdas share one signature, so either can be passed to a slot that expects a composable
 * taking a String.
 */
internal object ComposableSingletonsCelebChampBannerBoardKt {

    // Clap banner icon
    val clapIcon: @Composable (String) -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_fanranking_clap_20),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            tint = Color.Unspecified
        )
    }

    // Congrats banner icon
    val congratsIcon: @Composable (String) -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_fanranking_congrats_20),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            tint = Color.Unspecified
        )
    }
}
