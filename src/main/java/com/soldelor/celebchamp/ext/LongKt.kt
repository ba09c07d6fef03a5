/*
 * Formats epoch milliseconds as date and time strings fixed to the Asia/Seoul zone, checks expiry
 * against the current clock, and renders counts and amounts as text. Each formatter builds a new
 * SimpleDateFormat per call, so no formatter state is shared between calls or threads. The Long
 * versions of the comma and won helpers mirror the Int ones.
 */
@file:JvmName("LongKt")

package com.soldelor.celebchamp.ext

import android.content.Context
import com.soldelor.celebchamp.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun Long.exMilliToDateStr(): String {
    val sdf = SimpleDateFormat("yyyy.M.d", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
    return sdf.format(Date(this))
}

fun Long.exMilliToDateStr2(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
    return sdf.format(Date(this))
}

fun Long.exMilliToDateStr3(context: Context): String {
    // Each localized resource receives a pattern letter as its argument, so the combined
    // SimpleDateFormat pattern comes from the translated strings.
    val sdf1 = "${context.getString(R.string.chart_stats_year, "yyyy")}"
    val sdf2 = "${context.getString(R.string.chart_stats_month, "M")}"
    val sdf3 = "${context.getString(R.string.chart_stats_date, "d")}"
    val sdf = SimpleDateFormat("$sdf1 $sdf2 $sdf3", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
    return sdf.format(Date(this))
}

fun Long.exMilliToDateStr4(): String {
    val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
    return sdf.format(Date(this))
}

fun Long.exMilliToYearDashMonthStr(): String {
    val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
    return sdf.format(Date(this))
}

fun Long.exMilliToTimeStr(): String {
    val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
    return sdf.format(Date(this))
}

fun Long.exMilliToDateTimeStr(): String {
    val sdf = SimpleDateFormat("yyyy.M.d HH:mm:ss", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
    return sdf.format(Date(this))
}

fun Long.exMilliToDateTimeMinStr(): String {
    val sdf = SimpleDateFormat("yyyy.M.d HH:mm", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
    return sdf.format(Date(this))
}

fun Long.exMilliToShortDateTimeSecStr(): String {
    val sdf = SimpleDateFormat("yy.M.d HH:mm:ss", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
    return sdf.format(Date(this))
}

/**
 * A timestamp equal to the current millisecond still counts as not expired, and exIsExpiredMilli
 * is its exact complement.
 */
fun Long.exIsNotExpiredMilli(): Boolean {
    return this >= System.currentTimeMillis()
}

fun Long.exIsExpiredMilli(): Boolean {
    return this < System.currentTimeMillis()
}

/**
 * Hours are not wrapped at 24, so 3,723,000 ms gives "01:02:03" and 90,000,000 ms gives
 * "25:00:00".
 */
fun Long.debugRemainingTimeTimeStr(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}


fun Long.exToCommaText(): String {
    return String.format(Locale.KOREA, "%,d", this)
}

fun Long.exToCommentNumText(): String {
    // Values up to 999 print as they are, including negatives. For example, 1000 becomes "999+".
    return if (this > 999) "999+" else "$this"
}

fun Long.exToWonCommaText(): String {
    return "₩" + String.format(Locale.KOREA, "%,d", this)
}

fun Long.exMilliToGMTString(): String {
    val date = Date(this)
    // The pattern ends in a literal 'Z' and the zone is set to GMT, so the output is UTC. For
    // example, 0 gives "1970-01-01T00:00:00.000Z".
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("GMT")
    return format.format(date)
}

/**
 * Time from this start timestamp until now, formatted like exMilliToGMTString.
 */
fun Long.elapsedTimeString(): String = (System.currentTimeMillis() - this).exMilliToGMTString()
