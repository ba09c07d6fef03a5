/*
 * Empties the invite code text field by calling clearText on the TextFieldState it holds.
 */
package com.soldelor.celebchamp.ui.login.invite

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText

private class ClearInviteCodeAction(
    private val textFieldState: TextFieldState
) {
    fun run() {
        textFieldState.clearText()
    }
}
