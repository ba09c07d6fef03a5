package com.soldelor.celebchamp.ui.compose.ui.component.picker.util

import java.util.Calendar

object WheelDateUtils {

    fun getCurrentTime(): Long = System.currentTimeMillis()

    fun getYear(time: Long): Int = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.YEAR)

    /**
     * The current time moved back by the given number of years.
     */
    fun getBeforeYearTime(years: Int): Long =
        Calendar.getInstance().apply { add(Calendar.YEAR, -years) }.timeInMillis
}
