package com.soldelor.celebchamp.ext.compose

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.then
import androidx.compose.runtime.Stable

/**
 * Returns an [InputTransformation] that runs [AlphanumericLowercaseTransformation] after this one.
 */
@Stable
fun InputTransformation.allLowercase(): InputTransformation {
    // The receiver runs first, then the filter on its output, so inserted text keeps only
    // lowercase letters and digits.
    return then(AlphanumericLowercaseTransformation)
}
