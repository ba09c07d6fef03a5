/*
 * Checks two date-formatting extensions on one fixed instant under Robolectric: a label built from
 * string resources, and a dotted date.
 */
package com.soldelor.celebchamp.ext

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)

class LongKtTest {

    // 2023-11-14 15:13:20 UTC is already the 15th in Seoul: every label pins Asia/Seoul.
    private val instant = 1_700_000_000_000L

    @Test
    fun chartStatisticsDateLabelComesFromTheStringResources() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The expected label is built from the same string resources, each filled with a bare
        // number, so it holds in whatever locale the resources resolve; the three parts are joined
        // by single spaces.
        val expected = listOf(
            context.getString(com.soldelor.celebchamp.R.string.chart_stats_year, "2023"),
            context.getString(com.soldelor.celebchamp.R.string.chart_stats_month, "11"),
            context.getString(com.soldelor.celebchamp.R.string.chart_stats_date, "15"),
        ).joinToString(" ")
        assertEquals(expected, instant.exMilliToDateStr3(context))
        // The second formatter uses no context and must give year, month and day separated by
        // dots.
        assertEquals("2023.11.15", instant.exMilliToDateStr4())
    }
}
