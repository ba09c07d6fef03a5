package com.soldelor.celebchamp.ui.compose.ui.component.picker.model

import com.soldelor.celebchamp.ui.compose.ui.component.picker.util.WheelDateUtils
import java.util.Calendar

/**
 * A date on the wheel picker. month is zero-based like Calendar.MONTH; day starts at 1.
 */
data class WheelPickerDate(val year: Int, val month: Int, val day: Int) {

    constructor(time: Long = WheelDateUtils.getCurrentTime()) : this(
        Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.YEAR),
        Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.MONTH),
        Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.DAY_OF_MONTH),
    )
}

/**
 * True when the 14th birthday of this date is today or earlier.
 */
fun WheelPickerDate.isOverFourteen(): Boolean {
    val today = WheelPickerDate()
    val fourteenth = copy(year = year + 14)
    return compareValuesBy(fourteenth, today, { it.year }, { it.month }, { it.day }) <= 0
}

private fun daysInMonth(year: Int, month: Int): Int =
    Calendar.getInstance().apply { clear(); set(year, month, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

/**
 * The months of baseDate's year, up to referenceDate's month when both are in the same year.
 */
fun monthsOfDate(baseDate: WheelPickerDate, referenceDate: WheelPickerDate): List<Int> {
    val last = if (baseDate.year == referenceDate.year) referenceDate.month else Calendar.DECEMBER
    return (Calendar.JANUARY..last).toList()
}

/**
 * The days of baseDate's month, up to referenceDate's day when both are in the same month.
 */
fun daysOfDate(baseDate: WheelPickerDate, referenceDate: WheelPickerDate): List<Int> {
    val inMonth = daysInMonth(baseDate.year, baseDate.month)
    val last = if (baseDate.year == referenceDate.year && baseDate.month == referenceDate.month) {
        minOf(inMonth, referenceDate.day)
    } else {
        inMonth
    }
    return (1..last).toList()
}

/**
 * Keeps month and day inside the ranges monthsOfDate and daysOfDate give for baseDate.
 */
private fun WheelPickerDate.clampTo(baseDate: WheelPickerDate): WheelPickerDate {
    val month = month.coerceAtMost(monthsOfDate(this, baseDate).last())
    val withMonth = copy(month = month)
    return withMonth.copy(day = day.coerceAtMost(daysOfDate(withMonth, baseDate).last()))
}

fun WheelPickerDate.withYear(year: Int, baseDate: WheelPickerDate): WheelPickerDate =
    copy(year = year).clampTo(baseDate)

fun WheelPickerDate.withMonth(month: Int, baseDate: WheelPickerDate): WheelPickerDate =
    copy(month = month).clampTo(baseDate)

fun WheelPickerDate.withDay(day: Int, baseDate: WheelPickerDate): WheelPickerDate =
    copy(day = day).clampTo(baseDate)
