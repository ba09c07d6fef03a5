package com.soldelor.celebchamp.ui.main.chart.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldelor.celebchamp.ext.exResponseProcessWithFlow
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.net.CNet
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * Packing.Progress shows until the flow emits. The flow is cancelled only 5 seconds after the last
 * collector leaves.
 */
class ChartDetailVoteViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing BUNDLE_CELEB_ID throws IllegalStateException when the view model is built.
     */
    private val celebId: String = checkNotNull(savedStateHandle["BUNDLE_CELEB_ID"])

    // Votes for this celeb; falls back to all ongoing votes when there are none
    val voteListStateFlow = flow {
        // onError rethrows, so a failure in either request becomes Packing.Fail. A null or
        // empty celeb list triggers the 15-item ongoing request, whose null result is still
        // wrapped in Packing.Suc.
        try {
            emit(
                exResponseProcessWithFlow(
                    onSvcAction = { CNet.svc.getOngoingVoteUsingCeleb(celebId) },
                    onResult = { it },
                    onError = { throw it },
                )
                    .firstOrNull()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { Packing.Suc(it) }
                    ?: exResponseProcessWithFlow(
                        onSvcAction = {
                            CNet.svc.getVotes(
                                take = 15,
                                cursor = "",
                                type = "ongoing",
                            )
                        },
                        onResult = { it },
                        onError = { throw it },
                    )
                        .firstOrNull()
                        .let { Packing.Suc(it) }
            )
        } catch (e: Exception) {
            emit(Packing.Fail(e))
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = Packing.Progress,
    )
}
