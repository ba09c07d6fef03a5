/*
 * Renders the chart detail screen as a full-size white box padded clear of the system bars,
 * holding a top app bar with an empty title and, while the view model's UI state reports loading,
 * a centred progress spinner. The UI state comes from the view model's chartDetailUiState flow, so
 * each emitted value recomposes the screen. The composable also resolves its hosting
 * ChartDetailActivity from the composition context and creates a coroutine scope tied to this
 * composition.
 */
package com.soldelor.celebchamp.ui.main.chart.detail.compose.composables

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.main.chart.detail.ChartDetailActivity
import com.soldelor.celebchamp.ui.main.chart.detail.compose.ChartDetailViewModel

@Composable
fun ChartDetailScreen(
    chartDetailViewModel: ChartDetailViewModel,
) {
    val context = LocalContext.current
    // Walk the ContextWrapper chain until the hosting ChartDetailActivity is found
    val activity = run {
        var current: Context = context
        while (current !is ChartDetailActivity) {
            // A context that is not a ContextWrapper has no base context to step into, so the
            // lookup ends with null instead of looping forever.
            if (current !is ContextWrapper) return@run null
            current = current.baseContext
        }
        // The loop exits only once current is a ChartDetailActivity, so the block yields that
        // activity through a smart cast.
        current
    }
    // The remembered scope is cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()

    // Collection pauses while the lifecycle is below STARTED, and each new value re-runs the
    // isLoading check below.
    val state by chartDetailViewModel.chartDetailUiState.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .systemBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CelebChampTopAppbar(
                title = "",
            )
        }

        // 로딩 스피너 (절대 위치)
        if (state.isLoading) {
            // Because it is declared after the column inside the Box, the spinner draws over the
            // app bar content instead of taking space in the layout.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = primary060
            )
        }
    }
}
