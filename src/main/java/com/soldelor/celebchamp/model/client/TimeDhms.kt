/*
 * Groups day, hour, minute and second counts as separate Int fields.
 */
package com.soldelor.celebchamp.model.client

data class TimeDhms (
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
)
