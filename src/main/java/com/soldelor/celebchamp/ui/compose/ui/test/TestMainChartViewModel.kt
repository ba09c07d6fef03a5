/*
 * Loads chart data for a screen and exposes each result through its own LiveData, which observers
 * see first as a progress state and then as a result or failure. Every public method follows the
 * same order: it sets its LiveData to Packing.Progress right away, launches a coroutine in
 * viewModelScope on the main dispatcher, and assigns whatever exResponseProcess returns for the
 * matching CNet.svc call. An exception thrown in that coroutine goes to the
 * CoroutineExceptionHandler, which passes it and the same LiveData to
 * LiveDataErrorPoster.postFailure. The methods share no state here except the service object, so
 * they may be called in any order.
 */
package com.soldelor.celebchamp.ui.compose.ui.test

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcess
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.ChartMonthInfo
import com.soldelor.celebchamp.model.chart.ChartSector
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.model.chart.WinnerHistory
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.net.CNet
import com.soldelor.celebchamp.ui.common.LiveDataErrorPoster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestMainChartViewModel : ViewModel() {
    /**
     * Within this class each field is written only by its own loader method, so observers of one
     * field never see another request's states.
     */
    val groupCharts = MutableLiveData<Packing<List<GroupChart>>>()
    val groupChartHistory = MutableLiveData<Packing<List<List<WinnerHistory>>>>()
    val particularChartMonthInfo = MutableLiveData<Packing<ChartMonthInfo>>()
    val prevChartMonthInfo = MutableLiveData<Packing<ChartMonthInfo>>()
    val nextChartMonthInfo = MutableLiveData<Packing<ChartMonthInfo>>()
    val chartDetail = MutableLiveData<Packing<ChartDetail>>()
    val chartSectors = MutableLiveData<Packing<List<ChartSector>>>()

    fun getChartWinnerHistory(groupChartId: String) {
        // This assignment runs on the calling thread before any coroutine starts, and setting
        // value directly needs the main thread.
        groupChartHistory.value = Packing.Progress
        // Repeated calls are neither cancelled nor merged: each launches its own coroutine, and
        // the one that finishes last sets the final value. viewModelScope cancels all of them when
        // the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            LiveDataErrorPoster.postFailure(e, groupChartHistory)
        }) {
            // Because the coroutine runs on Dispatchers.Main, the result can be set through value
            // rather than postValue.
            groupChartHistory.value = exResponseProcess(CNet.svc.getGroupChartWinnerHistory(groupChartId))
        }
    }

    fun getChartDetail(chartId: String) {
        chartDetail.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            LiveDataErrorPoster.postFailure(e, chartDetail)
        }) {
            chartDetail.value = exResponseProcess(CNet.svc.getChartDetail(chartId))
        }
    }

    fun getChartSectors(chartId: String) {
        chartSectors.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            LiveDataErrorPoster.postFailure(e, chartSectors)
        }) {
            chartSectors.value = exResponseProcess(CNet.svc.getChartSectors(chartId))
        }
    }

    fun getGroupCharts() {
        groupCharts.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            LiveDataErrorPoster.postFailure(e, groupCharts)
        }) {
            groupCharts.value = exResponseProcess(CNet.svc.getGroupCharts())
        }
    }

    /**
     * The next, particular and prev loaders all call getChartMonthInfo but write to separate
     * LiveData, so three month responses can be held at once without overwriting each other.
     */
    fun getNextChartMonthInfo(groupChartId: String, yearMonth: String) {
        nextChartMonthInfo.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            LiveDataErrorPoster.postFailure(e, nextChartMonthInfo)
        }) {
            nextChartMonthInfo.value = exResponseProcess(CNet.svc.getChartMonthInfo(groupChartId, yearMonth))
        }
    }

    fun getParticularChartMonthInfo(groupChartId: String, yearMonth: String) {
        particularChartMonthInfo.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            LiveDataErrorPoster.postFailure(e, particularChartMonthInfo)
        }) {
            particularChartMonthInfo.value = exResponseProcess(CNet.svc.getChartMonthInfo(groupChartId, yearMonth))
        }
    }

    fun getPrevChartMonthInfo(groupChartId: String, yearMonth: String) {
        prevChartMonthInfo.value = Packing.Progress
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            LiveDataErrorPoster.postFailure(e, prevChartMonthInfo)
        }) {
            prevChartMonthInfo.value = exResponseProcess(CNet.svc.getChartMonthInfo(groupChartId, yearMonth))
        }
    }
}
