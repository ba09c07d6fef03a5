/*
 * Counts user-perceived characters, using Korean-locale character breaks, so an emoji sequence
 * counts as one. It can also cut text after a given number of such characters.
 */
package com.soldelor.celebchamp.ext

import java.text.BreakIterator
import java.util.Locale

fun CharSequence.lengthWithEmoji(): Int {
    val b = BreakIterator.getCharacterInstance(Locale.KOREA)
    b.setText(this.toString())
    // For "a😀", the breaks are 1, 3, then -1, so the loop counts 2. For an empty string, the first
    // next() is -1 and the count is 0.
    var end = b.next()
    var i = 0
    while (end != -1) {
        end = b.next()
        i++
    }
    return i
}

fun CharSequence.subSequenceWithEmoji(range: Int): CharSequence {
    val b = BreakIterator.getCharacterInstance(Locale.KOREA)
    b.setText(this.toString())
    // The start stays at first(), which is 0. So the result is the prefix up to the end of
    // character index range, and it is empty when range is past the end.
    val next = b.first()
    var end = b.next()
    var i = 0
    while (end != -1) {
        if (i == range) {
            return this.subSequence(next, end).toString()
        }
        i++
        end = b.next()
    }
    return ""
}
