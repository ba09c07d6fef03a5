/*
 * Wraps the Material3 TextButton and OutlinedButton so that each click goes through processEvent
 * of a per-button MultipleEventsCutterImpl instead of calling onClick directly. All other
 * parameters pass straight through, with the same defaults as the matching Material button. The
 * cutter is created once per composition position by remember, so its state lasts as long as the
 * button stays in the composition.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * A TextButton whose clicks closer than 300 ms to the previous one are dropped.
 */
@Composable
fun CelebChampTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.textShape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // remember keeps one cutter across recompositions; without it a new cutter would be made on
    // each recomposition and whatever it holds would be lost.
    val multipleEventsCutter = remember { MultipleEventsCutterImpl() }
    // onClick is handed to processEvent, which decides whether it runs.
    TextButton(
        onClick = { multipleEventsCutter.processEvent(onClick) },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * The outlined form of CelebChampTextButton, with the same click filter.
 */
@Composable
fun CelebChampOutlineTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.outlinedShape,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    border: BorderStroke? = ButtonDefaults.outlinedButtonBorder(enabled),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // A cutter separate from any text button's, so two buttons never share its state.
    val multipleEventsCutter = remember { MultipleEventsCutterImpl() }
    // The border default is computed from enabled, so a disabled button gets the disabled border
    // unless the caller passes its own.
    OutlinedButton(
        onClick = { multipleEventsCutter.processEvent(onClick) },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPadding,
        content = content,
    )
}
