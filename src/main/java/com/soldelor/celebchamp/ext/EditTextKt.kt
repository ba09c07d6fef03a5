package com.soldelor.celebchamp.ext

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

fun EditText.setEditTextOnlyNumber() {
    // Number class plus password variation; the transformation method sets how the digits display.
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    transformationMethod = OnlyNumberKeyBoardMethod()
}

/**
 * Keeps the password input type (number pad, no suggestions) but shows the digits as typed.
 */
class OnlyNumberKeyBoardMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence = source
}
