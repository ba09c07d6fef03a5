package com.soldelor.celebchamp.ui.my;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/**
 * Wraps a Typeface in a TypefaceSpan.
 */
public final class TypefaceSpanFactory {

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        // The TypefaceSpan constructor that takes a Typeface exists only from API level 28.
        return new TypefaceSpan(typeface);
    }
}
