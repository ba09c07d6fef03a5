/*
 * Renders any number, or null, with two decimals and drops a zero fraction, mapping non-finite
 * results to "0".
 */
package com.soldelor.celebchamp.ext

fun Number?.exToPercentString(): String {
    // A null receiver formats as "0.00", which then trims to "0".
    val result = String.format("%.2f", this?.toDouble() ?: 0.0)
    return when {
        result.contains("NaN") -> "0"
        result.contains("Infinity") -> "0"
        // Both separators are checked because the default locale may print a comma for the decimal
        // point. For example, 12.0 becomes "12", while 12.5 stays "12.50".
        result.endsWith(".00") || result.endsWith(",00") -> result.dropLast(3)
        else -> result
    }
}
