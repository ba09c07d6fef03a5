/*
 * Loads chart data from the network service and exposes each result to observers as LiveData
 * wrapped in Packing. Every loader follows the same order: it sets its LiveData to
 * Packing.Progress, then launches a coroutine on the main dispatcher that assigns the
 * exResponseProcess result of a CNet.svc call to that same LiveData. If the work throws, the
 * exception goes to LiveDataErrorPoster along with that LiveData. Each data set has its own
 * LiveData, so each loader updates only its own observers.
 */
package com.soldelor.celebchamp.ui.main.chart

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

class ChartViewModel : ViewModel() {

    /**
     * Filled by loadGroupCharts and read through getGroupCharts.
     */
    private val groupCharts = MutableLiveData<Packing<List<GroupChart>>>()

    /**
     * Holds the nested list from getGroupChartWinnerHistory. It is filled by getChartWinnerHistory
     * and read through getGroupChartHistory.
     */
    private val groupChartHistory = MutableLiveData<Packing<List<List<WinnerHistory>>>>()

    /**
     * The no-argument overload returns the LiveData, and the two-argument overload of the same
     * name loads it. The other month info, detail and sector getters pair up the same way.
     */
    fun getParticularChartMonthInfo() = particularChartMonthInfo

    private val particularChartMonthInfo = MutableLiveData<Packing<ChartMonthInfo>>()

    fun getPrevChartMonthInfo() = prevChartMonthInfo

    /**
     * Previous, next and particular month info all come from getChartMonthInfo but are kept in
     * separate LiveData, so loading one month does not notify observers of the other two.
     */
    private val prevChartMonthInfo = MutableLiveData<Packing<ChartMonthInfo>>()

    fun getNextChartMonthInfo() = nextChartMonthInfo

    private val nextChartMonthInfo = MutableLiveData<Packing<ChartMonthInfo>>()

    fun getChartDetail() = chartDetail

    private val chartDetail = MutableLiveData<Packing<ChartDetail>>()

    fun getChartSectors() = chartSectors

    private val chartSectors = MutableLiveData<Packing<List<ChartSector>>>()

    fun getGroupChartHistory() = groupChartHistory

    fun getGroupCharts() = groupCharts

    fun loadGroupCharts() {
        // This is set synchronously before the launch, so observers see the loading state first.
        // LiveData allows setting value only on the main thread, so these loaders must be called
        // from it.
        groupCharts.value = Packing.Progress
        // The Main dispatcher keeps the later value assignment on the main thread. The handler
        // receives exceptions from the service call or from exResponseProcess and passes them to
        // LiveDataErrorPoster together with the LiveData being loaded. viewModelScope cancels the
        // work when the ViewModel is cleared.
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                LiveDataErrorPoster.postFailure(
                    e,
                    groupCharts
                )
            }
        ) {
            groupCharts.value = exResponseProcess(CNet.svc.getGroupCharts())
        }
    }

    fun getParticularChartMonthInfo(groupChartId: String, yearMonth: String) {
        particularChartMonthInfo.value = Packing.Progress
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                LiveDataErrorPoster.postFailure(
                    e,
                    particularChartMonthInfo
                )
            }
        ) {
            // yearMonth is passed to the service as given, with no format check here.
            particularChartMonthInfo.value = exResponseProcess(CNet.svc.getChartMonthInfo(groupChartId, yearMonth))
        }
    }

    fun getPrevChartMonthInfo(groupChartId: String, yearMonth: String) {
        prevChartMonthInfo.value = Packing.Progress
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                LiveDataErrorPoster.postFailure(
                    e,
                    prevChartMonthInfo
                )
            }
        ) {
            prevChartMonthInfo.value = exResponseProcess(CNet.svc.getChartMonthInfo(groupChartId, yearMonth))
        }
    }

    fun getNextChartMonthInfo(groupChartId: String, yearMonth: String) {
        nextChartMonthInfo.value = Packing.Progress
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                LiveDataErrorPoster.postFailure(
                    e,
                    nextChartMonthInfo
                )
            }
        ) {
            nextChartMonthInfo.value = exResponseProcess(CNet.svc.getChartMonthInfo(groupChartId, yearMonth))
        }
    }

    /**
     * The result goes to groupChartHistory, whose getter is named getGroupChartHistory rather than
     * after this method.
     */
    fun getChartWinnerHistory(groupChartId: String) {
        groupChartHistory.value = Packing.Progress
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                LiveDataErrorPoster.postFailure(
                    e,
                    groupChartHistory
                )
            }
        ) {
            groupChartHistory.value = exResponseProcess(CNet.svc.getGroupChartWinnerHistory(groupChartId))
        }
    }

    fun getChartDetail(chartId: String) {
        chartDetail.value = Packing.Progress
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                LiveDataErrorPoster.postFailure(
                    e,
                    chartDetail
                )
            }
        ) {
            chartDetail.value = exResponseProcess(CNet.svc.getChartDetail(chartId))
        }
    }

    fun getChartSectors(chartId: String) {
        chartSectors.value = Packing.Progress
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                LiveDataErrorPoster.postFailure(
                    e,
                    chartSectors
                )
            }
        ) {
            // Like the other loaders, this assignment replaces the Progress value set before the
            // launch.
            chartSectors.value = exResponseProcess(CNet.svc.getChartSectors(chartId))
        }
    }
}
