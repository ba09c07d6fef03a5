/*
 * Formats and compares timestamps and date strings for display, mostly in Korea time (Asia/Seoul)
 * and otherwise in UTC. Most formatters take Unix seconds and multiply by 1000 before handing a
 * Date to a fresh SimpleDateFormat. The isToday-style checks and curTimeInfo take milliseconds
 * instead. Month strings in the "yyyy-MM" shape are validated by checkYearDashMonthFormat before
 * calculateMonthDifference or increaseMonth split and add them. The day-count helpers work on
 * second differences and count a partial day as a whole one.
 */
package com.soldelor.celebchamp.util

import com.soldelor.celebchamp.model.client.TimeDhms
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Suppress("SimpleDateFormat")
class DateUtil {
    companion object {
        /**
         * Shared by isBeforeToday, isPastDate, isToday and isTodayOrFutureDay so their Calendars
         * read fields in Korea time.
         */
        private val kstTimeZone = TimeZone.getTimeZone("Asia/Seoul")

        @JvmStatic
        fun convertFormat(timeStr: String, isKSTMode: Boolean = true): String {
            val untilUnixTS = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).apply {
                timeZone = TimeZone.getTimeZone(if (isKSTMode) "Asia/Seoul" else "UTC")
            }.parse(timeStr).time / 1000
            return formatDate3(untilUnixTS, isKSTMode)
        }

        @JvmStatic
        fun formatDate1(unixTS: Long, isKSTMode: Boolean = true): String {
            // The "M.d" fields are not zero-padded, so month 3 day 5 of year Y prints as "Y.3.5".
            // formatDate2 uses the padded "yyyy-MM-dd" form.
            val formatter = SimpleDateFormat("yyyy.M.d", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(if (isKSTMode) "Asia/Seoul" else "UTC")
            return formatter.format(Date(unixTS * 1000))
        }
        @JvmStatic
        fun formatDate1Period(fromUnixTS: Long, toUnixTS: Long, isKSTMode: Boolean = true): String {
            return "${formatDate1(fromUnixTS, isKSTMode)} ~ ${formatDate1(toUnixTS, isKSTMode)}"
        }
        @JvmStatic
        fun formatDate2(unixTS: Long, isKSTMode: Boolean = true): String {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(if (isKSTMode) "Asia/Seoul" else "UTC")
            return formatter.format(Date(unixTS * 1000))
        }

        @JvmStatic
        fun formatDate3(unixTS: Long, isKSTMode: Boolean = true): String {
            val formatter = SimpleDateFormat("M.d", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(if (isKSTMode) "Asia/Seoul" else "UTC")
            return formatter.format(Date(unixTS * 1000))
        }
        @JvmStatic
        fun formatDate4(unixTS: Long, isKSTMode: Boolean = true): String {
            val formatter = SimpleDateFormat("yyyy/M/d", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(if (isKSTMode) "Asia/Seoul" else "UTC")
            return formatter.format(Date(unixTS * 1000))
        }
        @JvmStatic
        fun formatDateTime1(unixTS: Long, isKSTMode: Boolean = true): String {
            val formatter = SimpleDateFormat("yyyy.M.d HH:mm", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(if (isKSTMode) "Asia/Seoul" else "UTC")
            return formatter.format(Date(unixTS * 1000))
        }
        @JvmStatic
        fun formatDateTime1Period(fromUnixTS: Long, toUnixTS: Long, isKSTMode: Boolean = true): String {
            return "${formatDateTime1(fromUnixTS, isKSTMode)} ~ ${formatDateTime1(toUnixTS, isKSTMode)}"
        }
        @JvmStatic
        fun formatDateTime2(unixTS: Long, isKSTMode: Boolean = true): String {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(if (isKSTMode) "Asia/Seoul" else "UTC")
            return formatter.format(Date(unixTS * 1000))
        }

        @JvmStatic
        fun formatDateTime4(unixTS: Long, isKSTMode: Boolean = true): String {
            val formatter = SimpleDateFormat("yyyy/M/d HH:mm", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(if (isKSTMode) "Asia/Seoul" else "UTC")
            return formatter.format(Date(unixTS * 1000))
        }
        @JvmStatic
        fun formatDateTime4Period(fromUnixTS: Long, toUnixTS: Long, isKSTMode: Boolean = true): String {
            return "${formatDateTime4(fromUnixTS, isKSTMode)} ~ ${formatDateTime4(toUnixTS, isKSTMode)}"
        }
        @JvmStatic
        fun formatTime1(unixTS: Long, isKSTMode: Boolean = true): String {
            val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(if (isKSTMode) "Asia/Seoul" else "UTC")
            return formatter.format(Date(unixTS * 1000))
        }

        @JvmStatic
        fun isExpired(unixTS: Long): Boolean {
            val currentUnixTime = System.currentTimeMillis()
            return currentUnixTime > unixTS * 1000
        }

        /**
         * Returns the number of whole months from start to end, or -1 for a malformed input or an
         * end before the start. For example, Y-11 to (Y+1)-02 gives 1*12 + 2 - 11 = 3.
         */
        fun calculateMonthDifference(startDateString: String, endDateString: String): Int {
            if (!checkYearDashMonthFormat(startDateString) || !checkYearDashMonthFormat(endDateString)) {
                return -1
            }
            val (year1, month1) = startDateString.split("-").map { it.toInt() }
            val (year2, month2) = endDateString.split("-").map { it.toInt() }
            val yearDifference = year2 - year1
            val monthDifference = yearDifference * 12 + month2 - month1
            return if (monthDifference >= 0) monthDifference else -1
        }

        fun checkYearDashMonthDashDayFormat(yearMonth: String?): Boolean {
            // Checks only digit shape, not ranges: "2024-13-40" passes. A null input is matched as
            // an empty string and so returns false.
            val regex = "\\d{4}-\\d{2}-\\d{2}".toRegex()
            return regex.matches(yearMonth ?: "")
        }

        fun checkYearDashMonthFormat(yearMonth: String): Boolean {
            val regex = "\\d{4}-\\d{2}".toRegex()
            return regex.matches(yearMonth)
        }

        fun convertFormatForChart(timeStr: String, isKSTMode: Boolean = true): Long {
            // Parses in the device's default time zone, not in Korea time, and returns
            // milliseconds rather than seconds.
            return SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).parse(timeStr).time
        }

        /**
         * Both arguments are in seconds. Equal instants count as 1 day, and any leftover seconds
         * round up: a difference of 90000 s gives 1 day with 3600 s left over, so the result is 2.
         */
        fun countDaysBetweenTwoCalendar(startTime: Long, endTime: Long) : Int {
            if(startTime == endTime) {
                return 1
            }
            val timeDiff = endTime - startTime
            val diffDays = timeDiff / (24*60*60)
            val modTime = (timeDiff % (24*60*60)).toInt()
            return if (modTime > 0) {
                diffDays.toInt() + 1
            } else {
                diffDays.toInt()
            }
        }


        /**
         * Same rounding as countDaysBetweenTwoCalendar, except that equal instants give 0 here.
         */
        fun countDaysBetweenTwoCalendarForChart(startTime: Long, endTime: Long) : Int {
            if(startTime == endTime) {
                return 0
            }
            val timeDiff = endTime - startTime
            val diffDays = timeDiff / (24*60*60)
            val modTime = (timeDiff % (24*60*60)).toInt()
            return if (modTime > 0) {
                diffDays.toInt() + 1
            } else {
                diffDays.toInt()
            }
        }

        @Suppress("SimpleDateFormat")
        fun curTimeInfo(timeStamp: Long) : Long {
            val formatter = SimpleDateFormat("yyyy.M.d", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            return formatter.parse(formatter.format(Date(timeStamp))).time
        }


        fun currentTimeMillisToCelebChampServerTimeFormat(): String {
            val currentMillis = System.currentTimeMillis()
            // The 'Z' is a literal, so the output is only a true UTC stamp because the zone is set
            // to GMT on the next line.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            return dateFormat.format(currentMillis)
        }
        fun currentYearMonth(): String {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul"))
            calendar.timeInMillis = System.currentTimeMillis()
            // Calendar.MONTH is zero-based, hence the +1. With no day passed, the result has the
            // "yyyy-MM" shape, for example "Y-03".
            return makeYearDashMonthDashDayFormat(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        }

        fun cvtTimeSecToDhms(seconds: Long): TimeDhms {
            // 86400 s per day and 3600 s per hour: 90061 s splits into 1 day, 1 hour, 1 minute and
            // 1 second.
            val days = seconds / 86400

            val modSecondsForDay = seconds % 86400
            val hours = modSecondsForDay / 3600
            val remainingSeconds = modSecondsForDay % 3600
            val minutes = remainingSeconds / 60
            val secondsLeft = remainingSeconds % 60

            return TimeDhms(day = days.toInt(), hour =  hours.toInt(), minute = minutes.toInt(), second = secondsLeft.toInt())
        }

        fun countDaysBetweenTwoCalendar(startCalendar: Calendar, endCalendar: Calendar): Int {
            // Drops the sub-second milliseconds and reuses the second-based count, including its
            // equal-instant result of 1.
            return countDaysBetweenTwoCalendar(startCalendar.timeInMillis / 1000, endCalendar.timeInMillis / 1000)
        }

        fun getTodayDate(type: String, isKSTMode :Boolean = true) : String {
            val locale = Locale.getDefault()
            // "MONTH" and "DAY" give unpadded numbers. Any other type falls back to a full
            // "yyyy-MM-dd" date.
            val pattern = when(type){
                "MONTH" -> "M"
                "DAY" -> "d"
                else -> "yyyy-MM-dd"
            }
            val formatter = SimpleDateFormat(pattern, locale)
            formatter.timeZone = TimeZone.getTimeZone(if (isKSTMode) "Asia/Seoul" else "UTC")

            // 현재 날짜를 얻기 위한 Calendar 객체 초기화
            val calendar = Calendar.getInstance()

            // The Calendar's own zone does not matter here. The formatter's zone alone decides
            // which day is printed.
            return formatter.format(calendar.time)

        }


        /**
         * Returns null for a malformed start. Otherwise it returns a zero-padded "yyyy-MM" string.
         */
        fun increaseMonth(startDateString: String, monthToIncrease: Int): String? {
            if (!checkYearDashMonthFormat(startDateString)) {
                return null
            }

            val (startYear, startMonth) = startDateString.split("-").map { it.toInt() }

            val totalMonths = startMonth + monthToIncrease
            // Subtracting 1 keeps a total of exactly 12 in the current year. Month 11 plus 1 gives
            // 12, then years 0, months 0 → 12. Month 11 plus 3 gives 14, then years 1, months 2.
            val years = (totalMonths - 1) / 12
            val months = totalMonths % 12

            val newYear = startYear + years
            val newMonth = if (months == 0) 12 else months

            return String.format("%04d-%02d", newYear, newMonth)
        }

        fun isBeforeToday(timestamp: Long): Boolean {
            // Compares the exact instant, in milliseconds, against now, not against the start of
            // today. So an earlier moment today also counts as before.
            val currentCalendar = Calendar.getInstance(kstTimeZone)
            val compareCalendar = Calendar.getInstance(kstTimeZone).apply {
                timeInMillis = timestamp
            }
            return compareCalendar.before(currentCalendar)
        }

        fun isNew(startDate: String) : Boolean {
            val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
            // The parsed string is read in the device's default zone.
            val start = dateFormat.parse(startDate)
            val currentdate = Calendar.getInstance().time
            val diffTime = start.time - currentdate.time
            // Integer division truncates toward zero. Any start less than 24 hours before or after
            // now gives 0 and so is treated as new.
            val diffDays = (diffTime / (24 * 60 * 60 * 1000)).toInt()
            if(diffDays == 0) {
                return true
            } else {
                return false
            }
        }

        fun isPastDate(timestamp: Long): Boolean {
            // Same instant-versus-now comparison as isBeforeToday.
            val currentCalendar = Calendar.getInstance(kstTimeZone)
            val compareCalendar = Calendar.getInstance(kstTimeZone).apply {
                timeInMillis = timestamp
            }
            return compareCalendar.before(currentCalendar)
        }

        fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
            // Each Calendar reports these fields in its own zone, so both should share one zone
            // for the comparison to mean the same day.
            return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                    cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
        }

        fun isToday(timestamp: Long): Boolean {
            val currentCalendar = Calendar.getInstance(kstTimeZone)
            val compareCalendar = Calendar.getInstance(kstTimeZone).apply {
                timeInMillis = timestamp
            }
            return isSameDay(currentCalendar, compareCalendar)
        }

        fun isTodayOrFutureDay(timestamp: Long): Boolean {
            val currentCalendar = Calendar.getInstance(kstTimeZone)
            val compareCalendar = Calendar.getInstance(kstTimeZone).apply {
                timeInMillis = timestamp
            }
            // True for any instant on today's date or after it.
            return isSameDay(currentCalendar, compareCalendar) || !compareCalendar.before(currentCalendar)
        }

        /**
         * Pads one-digit months and days with a leading zero: (Y, 3) gives "Y-03" and (Y, 3, 7)
         * gives "Y-03-07".
         */
        fun makeYearDashMonthDashDayFormat(year: Int, month: Int, day: Int? = null): String {
            var fixedMonth = month.toString()
            fixedMonth = if (fixedMonth.length == 1) {
                "0$fixedMonth"
            } else {
                fixedMonth
            }
            return if (day != null) {
                var fixedDay = day.toString()
                fixedDay = if (fixedDay.length == 1) {
                    "0$fixedDay"
                } else {
                    fixedDay
                }
                "$year-$fixedMonth-$fixedDay"
            } else {
                "$year-$fixedMonth"
            }
        }

        fun testDate3(start : String, end: String) : Int {
            // Converts both dates from milliseconds to seconds and counts with the chart variant.
            // The same date twice gives 0, and dates three days apart give 3.
            return countDaysBetweenTwoCalendarForChart(convertFormatForChart(start)/1000, convertFormatForChart(end)/1000)
        }
    }
}
