/*
 * Groups the selectable year-month strings, the selected month's attendance history string and
 * today's date string.
 */
package com.soldelor.celebchamp.model.my

data class AttendanceInfo(val selectableYearMonths: List<String>, val attendanceHistoryOfSelectedYearMonth: String, val todayYearMonthDateKST: String)
