/*
 * Pairs a date string with whether attendance was recorded for it.
 */
package com.soldelor.celebchamp.model.client

data class AttendanceUIItem (
    val date: String,
    val attended: Boolean
)
