package com.soldelor.celebchamp.ui.compose.ui.component.spinwheel.util

import androidx.compose.ui.graphics.Color

/**
 * Reads a hex color written without '#', such as "AF7EFF" or "80AF7EFF".
 */
fun String.toColor(): Color = Color(android.graphics.Color.parseColor("#$this"))
