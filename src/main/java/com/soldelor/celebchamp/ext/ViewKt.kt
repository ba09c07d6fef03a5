/*
 * View helpers: a click listener that ignores repeated taps, and hiding the soft keyboard.
 */
package com.soldelor.celebchamp.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.soldelor.celebchamp.widget.OnSingleClickListener

/**
 * Click listener that drops repeated taps within OnSingleClickListener's interval.
 */
fun View.exSetOnSingleClickListener(block: (View) -> Unit) {
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            block(v)
        }
    })
}

fun View.hideKeyboard() {
    // The flags value 0 asks for no special hide behavior; the keyboard is hidden for the window
    // this view's token belongs to.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
