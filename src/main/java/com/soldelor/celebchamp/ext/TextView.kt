/*
 * Styles TextViews in several ways: picking font size, padding and line count from the measured
 * text width, applying the app font or a side drawable, rendering HTML from text or a string
 * resource, and adding indent spans. The resource-based HTML overloads look strings up through
 * MainApp.ctx, not the view's context.
 */
package com.soldelor.celebchamp.ext

import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R

/**
 * First applies the one-line setup, so the paint measures the text at textSize. It then compares
 * that width with maxWidthDp in pixels. For example, 300 px of text against a 250 px limit
 * switches to smallTextSize, maxLines lines, the small padding and an end ellipsis. resultBlock
 * runs after the text is set and receives the chosen line count, either 1 or maxLines.
 */
inline fun TextView.exChangeFontSizeByLine(text: String, maxWidthDp: Float, maxLines: Int = 2, useDip:Boolean=false,
                                           textSize: Float, smallTextSize: Float,
                                           paddingTopDp: Float = 0f, smallPaddingTopDp: Float = 0f,
                                           paddingBottomDp: Float = 0f, smallPaddingBottomDp: Float = 0f
                                           , resultBlock: (Int) -> Unit) {
    var line = 1

    this.maxLines = 1
    this.setTextSize(if (useDip) TypedValue.COMPLEX_UNIT_DIP else TypedValue.COMPLEX_UNIT_SP, textSize)
    // Reuses the current start and end padding values and replaces only top and bottom, converted
    // from dp.
    this.setPadding(paddingStart, paddingTopDp.exDpToPx(), paddingEnd, paddingBottomDp.exDpToPx())

    // Text that doesn't fit on one line gets the smaller size and more lines
    if (maxWidthDp.exDpToPx() < this.paint.measureText(text)) {
        line = maxLines
        this.maxLines = maxLines
        this.setTextSize(if (useDip) TypedValue.COMPLEX_UNIT_DIP else TypedValue.COMPLEX_UNIT_SP, smallTextSize)
        this.setPadding(paddingStart, smallPaddingTopDp.exDpToPx(), paddingEnd, smallPaddingBottomDp.exDpToPx())
        this.ellipsize = TextUtils.TruncateAt.END
    }

    this.setText(text)
    resultBlock(line)
}

fun TextView.exSetTypeface(style: Int) {
    setTypeface(ResourcesCompat.getFont(context, R.font.spoqa_han_sans_neo_font), style)
}

fun TextView.exSetDrawableLeftImg(imgRes:Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(imgRes, 0, 0, 0)
}

fun TextView.exSetDrawableRightImg(imgRes:Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, imgRes, 0)
}

fun TextView.exSetHtmlStyle() {
    // Flattens the current text to a String before parsing it as HTML, so any spans already on the
    // view are dropped.
    this.setText(Html.fromHtml(this.text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
}
fun TextView.exSetHtmlStyle(htmlText : String) {
    this.setText(Html.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY))
}
fun TextView.exSetHtmlStyle(stringRes : Int) {
    this.setText(Html.fromHtml(MainApp.ctx.getString(stringRes), HtmlCompat.FROM_HTML_MODE_LEGACY))
}
fun TextView.exSetHtmlStyle(stringRes : Int, arg1 : Any) {
    this.setText(Html.fromHtml(MainApp.ctx.getString(stringRes, arg1), HtmlCompat.FROM_HTML_MODE_LEGACY))
}

/**
 * Indents with 24 and tightens paragraph spacing; the overload below passes its own endMargin to
 * exSetIndent instead of 24.
 */
fun TextView.exSetIndentStyle() {
    val spanText = SpannableString(this.text)
    spanText.exSetIndent(24)
    spanText.exReduceParagraphSpacing()
    this.setText(spanText)
}
fun TextView.exSetIndentStyle(endMargin: Int) {
    val spanText = SpannableString(this.text)
    spanText.exSetIndent(endMargin)
    spanText.exReduceParagraphSpacing()
    this.setText(spanText)
}
