/*
 * Adjusts paragraph layout on a SpannableString in place by attaching spans.
 */
package com.soldelor.celebchamp.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.text.style.RelativeSizeSpan

/**
 * For each "\n\n" pair, this shrinks the second newline to half size, which halves the height of
 * the blank line. For example, in "ab\n\ncd" the match is at 2 and the span covers index 3 to 4.
 * The search then resumes after the pair.
 */
fun SpannableString.exReduceParagraphSpacing() {
    var start = 0
    while (true) {
        val index = indexOf("\n\n", start)
        if (index == -1) break
        // 두 번째 개행문자만 작게 만듭니다.
        val sizeSpan = RelativeSizeSpan(0.5f)
        setSpan(sizeSpan, index + 1, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = index + 2
    }
}

fun SpannableString.exSetIndent(indentSize: Int) {
    // The first line has no margin and every later line is indented by indentSize pixels, which
    // produces a hanging indent.
    setSpan(LeadingMarginSpan.Standard(0, indentSize), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
