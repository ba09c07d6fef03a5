/*
 * Builds an outlined text field from the foundation BasicTextField bound to a TextFieldState,
 * decorated by the Material3 outlined decorator and container. One interaction source and one
 * line-limit value are shared by the field, the decorator and the container, so focus styling and
 * the single- or multi-line layout agree across them. The placeholder and trailing icon default to
 * lambdas held in ComposableSingletonsCelebChampTextFieldKt, and assistiveText goes into the
 * decorator's supporting-text slot.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle

/**
 * An outlined text field on a TextFieldState. placeholderText shows while it is empty, and
 * assistiveText sits under the field.
 */
@Composable
fun CelebChampOutlinedTextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    singleLine: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    cursorBrush: Brush = SolidColor(colors.cursorColor),
    inputTransformation: InputTransformation? = null,
    placeholderText: @Composable (() -> Unit)? = ComposableSingletonsCelebChampTextFieldKt.defaultCouponHintText,
    trailingIcon: @Composable (() -> Unit)? = ComposableSingletonsCelebChampTextFieldKt.clearTextButton,
    assistiveText: @Composable (() -> Unit)? = null,
) {
    // remember keeps the same source across recompositions; a new one each time would drop the
    // focus state the container reads for its colors.
    val interactionSource = remember { MutableInteractionSource() }
    // singleLine true maps to TextFieldLineLimits.SingleLine; otherwise Default, which lets the
    // text wrap over lines.
    val lineLimits = if (singleLine) TextFieldLineLimits.SingleLine else TextFieldLineLimits.Default
    // enabled and isError go to the field, the decorator and the container alike, so editability
    // and outline colors stay in step; outputTransformation is null, so the text shows exactly as
    // stored in state.
    BasicTextField(
        state = state,
        modifier = modifier,
        enabled = enabled,
        inputTransformation = inputTransformation,
        textStyle = textStyle,
        lineLimits = lineLimits,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorator = OutlinedTextFieldDefaults.decorator(
            state = state,
            enabled = enabled,
            lineLimits = lineLimits,
            outputTransformation = null,
            interactionSource = interactionSource,
            placeholder = placeholderText,
            trailingIcon = trailingIcon,
            supportingText = assistiveText,
            isError = isError,
            colors = colors,
            container = {
                OutlinedTextFieldDefaults.Container(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors,
                    shape = shape,
                )
            },
        ),
    )
}
