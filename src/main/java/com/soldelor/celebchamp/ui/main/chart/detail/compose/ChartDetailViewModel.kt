/*
 * Holds the chart detail screen state in a StateFlow that always has a value, starting from a
 * default ChartDetailUiState. One-off side effects and errors travel on SharedFlows, and all three
 * flows are exposed read-only.
 */
package com.soldelor.celebchamp.ui.main.chart.detail.compose

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ChartDetailViewModel : ViewModel() {

    private val _chartDetailUiState = MutableStateFlow(ChartDetailUiState())
    val chartDetailUiState: StateFlow<ChartDetailUiState> = _chartDetailUiState.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay, so events emitted while nothing collects are
     * never delivered later.
     */
    private val _chartDetailSideEffect = MutableSharedFlow<ChartDetailSideEffect>()
    val chartDetailSideEffect: SharedFlow<ChartDetailSideEffect>
        get() = _chartDetailSideEffect.asSharedFlow()

    private val _celebChampError = MutableSharedFlow<Throwable>()
    val celebChampError: SharedFlow<Throwable>
        get() = _celebChampError.asSharedFlow()

}
