/*
 * Keeps one shared composable lambda that draws CelebChampAdView wherever it is reused.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.runtime.Composable

object CelebChampAdViewSingletons {
  val adView: @Composable  () -> Unit = {
    CelebChampAdView()
  }
}
