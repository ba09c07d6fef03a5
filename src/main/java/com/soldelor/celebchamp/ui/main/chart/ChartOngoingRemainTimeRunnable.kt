/*
 * Each run calls updateChartOngoingRemainTime on the MainChartFragment it holds.
 */
package com.soldelor.celebchamp.ui.main.chart

class ChartOngoingRemainTimeRunnable(val fragment: MainChartFragment): Runnable {
    override fun run() {
        fragment.updateChartOngoingRemainTime()
    }
}
