/*
 * Turns server timestamp text into epoch milliseconds and then into display strings: each
 * exCelebTime wrapper parses with exCelebTimeToMilli and passes the result to the matching Long
 * formatter. Parsing fixes the zone to GMT and yields 0 on failure, so the formatters get 0 for
 * unreadable input.
 */
package com.soldelor.celebchamp.ext

import android.content.Context

import com.soldelor.celebchamp.mgr.Logger

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.exCelebTimeToDateTimeMinStr() : String {
    val milli = exCelebTimeToMilli()
    return milli.exMilliToDateTimeMinStr()
}
fun String.exCelebTimeToDateStr() : String {
    val milli = exCelebTimeToMilli()
    return milli.exMilliToDateStr()
}
fun String.exCelebTimeToDateStr2() : String {
    val milli = exCelebTimeToMilli()
    return milli.exMilliToDateStr2()
}
fun String.exCelebTimeToDateStr3(context: Context) : String {
    val milli = exCelebTimeToMilli()
    return milli.exMilliToDateStr3(context)
}

fun String.exCelebTimeToDateTimeStr() : String {
    val milli = exCelebTimeToMilli()
    return milli.exMilliToDateTimeStr()
}
fun String.exCelebTimeToTimeStr() : String {
    val milli = exCelebTimeToMilli()
    return milli.exMilliToTimeStr()
}
fun String.exCelebTimeToShortDateTimeSecStr() : String {
    val milli = exCelebTimeToMilli()
    return milli.exMilliToShortDateTimeSecStr()
}

/**
 * Reads text like "2023-07-04T01:46:56.000Z" and matches the Z only as a literal character, so the
 * zone has to be set to GMT explicitly for the result to count from UTC. A null date or any thrown
 * error is logged and gives 0.
 */
fun String.exCelebTimeToMilli(): Long {
    try {
        // 2023-07-04T01:46:56.000Z
        val timeZoneAndDate = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val sdf = SimpleDateFormat(timeZoneAndDate, Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val date: Date? = sdf.parse(this@exCelebTimeToMilli)
        return date?.time ?: 0
    } catch (e: Throwable) {
        Logger.loge("SimpleDateFormat e:$e")
        e.printStackTrace()
    }
    return 0
}

/**
 * For example, "1234567" becomes "1,234,567"; text that toLong cannot read throws instead of
 * returning.
 */
fun String.exToCommaText() : String {
    return String.format(Locale.KOREA, "%,d", this.toLong())
}

/**
 * Expects no fractional seconds, so text ending in ".000Z" fails to parse and returns 0.
 */
fun String.exYoutubeTimeToMilli(): Long {
    try {
        // 2023-07-04T01:46:56Z
        val timeZoneAndDate = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val sdf = SimpleDateFormat(timeZoneAndDate, Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val date: Date? = sdf.parse(this@exYoutubeTimeToMilli)
        return date?.time ?: 0
    } catch (e: Throwable) {
        Logger.loge("SimpleDateFormat e:$e")
        e.printStackTrace()
    }
    return 0
}
