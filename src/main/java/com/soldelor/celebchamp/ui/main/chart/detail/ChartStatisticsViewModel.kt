/*
 * Loads a celebrity's chart statistics and exposes them as Packing-wrapped LiveData: summary info,
 * a monthly history and a daily breakdown. Each fetch first sets its LiveData to Progress, then
 * launches a main-dispatcher coroutine in viewModelScope that calls CNet.svc and stores what
 * exResponseProcess returns. Any thrown exception goes to LiveDataErrorPoster for that same
 * LiveData, so each observer gets its own failure. The three fetches share no state and can run in
 * any order or at once.
 */
package com.soldelor.celebchamp.ui.main.chart.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.chart.ChartStatisticsDayItem
import com.soldelor.celebchamp.model.chart.ChartStatisticsInfo
import com.soldelor.celebchamp.model.chart.ChartStatisticsMonthItem
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChartStatisticsViewModel : ViewModel() {

    val statisticsInfo = MutableLiveData<Packing<ChartStatisticsInfo>>()
    val statisticsMonthly = MutableLiveData<Packing<List<ChartStatisticsMonthItem>>>()
    val statisticsDaily = MutableLiveData<Packing<List<ChartStatisticsDayItem>>>()

    fun getStatisticsInfo(groupChartId: String, celebId: String) {
        // LiveData.value must be set on the main thread, and setting it before launching lets
        // observers show loading at once.
        statisticsInfo.value = Packing.Progress
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                LiveDataErrorPoster.postFailure(e, statisticsInfo)
            }
        ) {
            val response = CNet.svc.getChartStatisticsInfo("group-chart", groupChartId, celebId)
            statisticsInfo.value = exResponseProcess(response)
        }
    }

    fun getStatisticsHistory(sectorId: String, celebId: String) {
        statisticsMonthly.value = Packing.Progress
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                LiveDataErrorPoster.postFailure(e, statisticsMonthly)
            }
        ) {
            // Unlike getStatisticsInfo, this queries by sector rather than group chart.
            val response = CNet.svc.getChartStatisticsHistory("sector", sectorId, celebId)
            statisticsMonthly.value = exResponseProcess(response)
        }
    }

    fun getStatisticsDaily(sectorId: String, celebId: String, yearMonth: String) {
        statisticsDaily.value = Packing.Progress
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                LiveDataErrorPoster.postFailure(e, statisticsDaily)
            }
        ) {
            // yearMonth is passed through unchanged, with no format check here.
            val response = CNet.svc.getChartStatisticsDaily("sector", sectorId, celebId, yearMonth)
            statisticsDaily.value = exResponseProcess(response)
        }
    }
}
