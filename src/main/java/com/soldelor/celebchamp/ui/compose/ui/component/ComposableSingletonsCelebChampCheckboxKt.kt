/*
 * Provides a checked and an unchecked checkbox lambda; both ignore checks, so each keeps its fixed
 * state.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCelebChampCheckboxKt {
  val checkedCheckbox: @Composable () -> Unit = {
    CelebChampCheckbox(checked = true, onChecked = {})
  }

  val uncheckedCheckbox: @Composable () -> Unit = {
    CelebChampCheckbox(checked = false, onChecked = {})
  }
}
