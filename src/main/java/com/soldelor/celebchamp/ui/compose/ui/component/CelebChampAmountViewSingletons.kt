/*
 * Holds three composable icon lambdas that each take a String they never read and draw a vector
 * drawable filling the parent's size.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

object CelebChampAmountViewSingletons {
  /**
   * Color.Unspecified leaves the rose drawable in its own colors rather than tinting it with the
   * content color.
   */
  val lambda1: @Composable (String) -> Unit = {
    Icon(imageVector = ImageVector.vectorResource(id =
        com.soldelor.celebchamp.R.drawable.all_ic_rose_16),
     contentDescription = "", modifier = Modifier.fillMaxSize(), tint = Color.Unspecified)
  }
  /**
   * Matches lambda1 exactly, so both render the same rose icon.
   */
  val lambda2: @Composable (String) -> Unit = {
    Icon(imageVector = ImageVector.vectorResource(id =
        com.soldelor.celebchamp.R.drawable.all_ic_rose_16),
     contentDescription = "", modifier = Modifier.fillMaxSize(), tint = Color.Unspecified)
  }
  /**
   * Uses the same layout and untinted colors, but shows the purchase-plus drawable.
   */
  val lambda3: @Composable (String) -> Unit = {
    Icon(imageVector = ImageVector.vectorResource(id =
        com.soldelor.celebchamp.R.drawable.shop_ic_purchase_plus),
     contentDescription = "", modifier = Modifier.fillMaxSize(), tint = Color.Unspecified)
  }
}
