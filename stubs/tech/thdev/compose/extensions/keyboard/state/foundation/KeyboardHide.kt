// Stand-in for thdev compose keyboard-state's Modifier.keyboardHide(): a tap outside a field clears focus and hides the keyboard.
package tech.thdev.compose.extensions.keyboard.state.foundation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

fun Modifier.keyboardHide(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    pointerInput(Unit) {
        detectTapGestures {
            focusManager.clearFocus()
            keyboard?.hide()
        }
    }
}
