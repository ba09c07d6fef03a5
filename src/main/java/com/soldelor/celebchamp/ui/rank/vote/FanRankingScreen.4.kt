package com.soldelor.celebchamp.ui.rank.vote

import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.ui.certificate.CertificateActivity
import com.soldelor.celebchamp.ui.compose.util.AutoRefreshEffect
import kotlinx.coroutines.launch

@Composable
fun FanRankingRoute(
    activity: FanRankingActivity,
    viewModel: FanRankingViewModel
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so the same host keeps the current snackbar across recompositions.
    val state = remember { SnackbarHostState() }
    val rankingState by viewModel.state.collectAsStateWithLifecycle()
    val effect = rememberFlowWithLifecycle(viewModel.effect)
    LaunchedEffect(effect) {
        effect.collect {
            when (it) {
                is FanRankingScreenReducer.FanRankingEffect.ShowSnackbarMessage -> {
                    // Showing runs in its own coroutine because showSnackbar suspends until
                    // dismissed, and awaiting it here would stall collection of later effects.
                    scope.launch {
                        // 항상 먼저 이전 스낵바를 닫은 후 새로운 스낵바를 띄워준다.
                        state.currentSnackbarData?.dismiss()
                        state.showSnackbar(message = it.message)
                    }
                }
            }
        }
    }

    // The interval argument is 10. The isRefreshFinished flag tells the effect when to stop.
    AutoRefreshEffect(10, isRefreshFinished = rankingState.isRefreshFinished) {
        Logger.logd("FAN_RANKING_TEST AutoRefreshEffect onRefresh isRefreshFinished : ${rankingState.isRefreshFinished}, viewModel.isFirstLoaded : ${viewModel.isFirstLoaded}")
        // Auto refresh runs only after the first load and while refreshing is not yet finished;
        // otherwise each tick just logs.
        when (viewModel.isFirstLoaded && rankingState.isRefreshFinished.not()) {
            true -> {
                // Once the end time has passed, one last fetch runs and the state is marked
                // finished, which turns the auto refresh off on the next tick.
                val isRefreshFinished = FanRankingScreenReducer.FanRankingState.getIsAfterEndAt(rankingState.fanRankingArgument)
                when (isRefreshFinished) {
                    true -> {
                        // 자동 갱신 중지를 통해 isRefreshFinished 상태, Event 전달을 해준다.
                        Logger.loge("FAN_RANKING_TEST AutoRefreshEffect 자동갱신 사용 중, 종료시간 지남 -> 자동갱신 종료, 마지막 1회 호출")
                        viewModel.updateFanRankingData()
                        // Sent after the final update call so the last fetch still goes out before
                        // the flag stops further refreshes.
                        viewModel.sendEvent(FanRankingScreenReducer.FanRankingEvent.UpdateIsRefreshFinished(true))
                    }
                    false -> {
                        Logger.loge("FAN_RANKING_TEST AutoRefreshEffect 자동갱신 사용 중, 종료시간 안지남 -> 리프레시")
                        viewModel.updateFanRankingData()
                    }
                }
            }
            false -> {
                Logger.loge("FAN_RANKING_TEST AutoRefreshEffect 자동갱신 off")
            }
        }
    }

    FanRankingScreen(
        isFirstLoaded = viewModel.isFirstLoaded,
        isLoading = rankingState.isLoading,
        throwable = rankingState.throwable,
        fanRankingArgument = rankingState.fanRankingArgument,
        snackBarHostState = state,
        fanRankingCandidateList = rankingState.fanRankingCandidateList,
        selectedPosition = rankingState.selectedPosition,
        fanRankings = rankingState.fanRankings,
        myFanRanking = rankingState.myFanRanking,
        onCertificateClick = {
            val fanRankingArgument = rankingState.fanRankingArgument
            val fanRankingCandidateList = rankingState.fanRankingCandidateList
            val selectedPosition = rankingState.selectedPosition
            if (fanRankingCandidateList.isNullOrEmpty().not() && selectedPosition != null) {
                // 선택된 후보 기반으로 인증서 만들기
                val certificateArgument = when (fanRankingArgument) {
                    is FanRankingArgument.FromVote -> {
                        // Reached only with a non-empty candidate list and a selected position.
                        // Rank is logged as 0 when there is no own ranking.
                        AnalyticsMgr.fanRankingFromVoteEventLog("vote_fanranking_click_certificate", fanRankingArgument.voteId, fanRankingCandidateList[selectedPosition].name, rankingState.myFanRanking?.rank ?: 0)
                        CertificateArgument.FromFanRanking(
                            id = fanRankingArgument.voteId,
                            title = fanRankingArgument.voteTitle,
                            choiceId = fanRankingCandidateList[selectedPosition].id,
                            isVote = true,
                            isFdi = false,
                            path = "share/votes/${fanRankingArgument.voteId}",
                            startAt = fanRankingArgument.startAt,
                            endAt = fanRankingArgument.endAt
                        )
                    }
                    is FanRankingArgument.FromChart -> {
                        // A chart is FDI only when groupChartType is exactly "celebchamp"; this
                        // picks the certificate title format, the isFdi flag and the analytics id.
                        val isFdi = fanRankingArgument.groupChartType == "celebchamp"
                        // Non-FDI titles use chart name, month and sector; FDI titles use year and
                        // month. yearMonth is split on "-", so a month part "03" prints as "3",
                        // and a missing part prints "-".
                        val nameForCertification =
                            if (isFdi
                                    .not()) context.getString(
                                R.string.vote_chart_fanranking_certificate_title_biz,
                                fanRankingArgument.groupChartName,
                                fanRankingArgument.yearMonth.split("-")
                                    .getOrNull(1)
                                    ?.toInt()
                                    ?.toString()
                                    ?: "-",
                                fanRankingArgument.sectorName
                            )
                            else context.getString(
                                R.string.vote_chart_fanranking_certificate_title_chart,
                                fanRankingArgument.yearMonth.split("-").getOrNull(0) ?: "-",
                                fanRankingArgument.yearMonth.split("-")
                                    .getOrNull(1)
                                    ?.toInt()
                                    ?.toString()
                                    ?: "-"
                            )

                        // The group chart id is logged only for non-FDI charts; FDI charts log
                        // null.
                        AnalyticsMgr.fanRankingFromChartEventLog("chart_fanranking_click_certificate", fanRankingArgument.groupChartId.takeIf { isFdi.not() }, fanRankingCandidateList[selectedPosition].name, rankingState.myFanRanking?.rank ?: 0)
                        // The share path is charts, then group chart id, then yearMonth as given,
                        // then sector id.
                        CertificateArgument.FromFanRanking(
                            id = fanRankingArgument.groupChartId,
                            title = nameForCertification,
                            choiceId = fanRankingCandidateList[selectedPosition].id,
                            isVote = false,
                            isFdi = isFdi,
                            path = "share/charts/${fanRankingArgument.groupChartId}/${fanRankingArgument.yearMonth}/${fanRankingArgument.sectorId}",
                            startAt = fanRankingArgument.startAt,
                            endAt = fanRankingArgument.endAt
                        )
                    }
                }

                // 팬랭킹 -> 인증서 화면 진입
                Intent(activity, CertificateActivity::class.java).apply {
                    putExtra("BUNDLE_CERTIFICATION", certificateArgument)
                }.run {
                    activity.startActivity(this)
                }
            }
        },
        onClose = {
            activity.finish()
        },
        onUpdate = {
            scope.launch {
                // onUpdateClick is nullable, so this does nothing when it is unset.
                viewModel.onUpdateClick?.invoke()
            }
        },
        onChangeCandidate = {
            viewModel.onChangeCandidate(it)
        },
        onRefresh = {
            scope.launch {
                viewModel.refresh()
            }
        }
    )
}
