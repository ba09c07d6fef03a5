/*
 * Filters text-field edits so only lowercase ASCII letters and digits remain. Each changed range
 * with inserted text is lowercased with the root locale, stripped by a regex and written back in
 * place, while pure deletions are skipped. The keyboard options ask for an ASCII keyboard without
 * autocorrect.
 */
package com.soldelor.celebchamp.ext.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.substring
import androidx.compose.ui.text.input.KeyboardType

import java.util.Locale

/**
 * An [InputTransformation] that lowercases inserted text and removes everything except
 * lowercase English letters and digits.
 */
internal object AlphanumericLowercaseTransformation : InputTransformation {

    override val keyboardOptions: KeyboardOptions =
        KeyboardOptions(
            keyboardType = KeyboardType.Ascii,
            autoCorrectEnabled = false
        )

    override fun TextFieldBuffer.transformInput() {
        for (i in 0 until changes.changeCount) {
            val range = changes.getRange(i)
            changes.getOriginalRange(i)
            // A collapsed range means text was only removed, so there is nothing inserted to
            // filter.
            if (range.collapsed) continue
            val insertedText = asCharSequence().substring(range)
            // For example, pasting "Ab-C9" lowercases to "ab-c9" and the regex then leaves "abc9".
            val filteredText =
                insertedText.toString()
                    .lowercase(Locale.ROOT)
                    .replace("[^a-z0-9]".toRegex(), "")
            replace(range.min, range.max, filteredText)
        }
    }

    override fun toString(): String {
        return "InputTransformation.alphanumericLowercase()"
    }
}
