package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType
import com.soldelor.celebchamp.ui.main.vote.MainVoteScreenReducer.MainVoteState.Companion.OngoingVotesOrderType

/**
 * Filter type of the "latest" chip; its chip keeps the off-white background.
 */
internal const val VOTES_FILTER_TYPE_LATEST = "latest"

/**
 * Background gradient of an unselected filter chip.
 */
internal val filterGradientOffWhite = listOf(Color(0xFFFFFFFF), Color(0xFFF5F7FA))

/**
 * Background gradient of the selected filter chip.
 */
internal val filterGradientBlue = listOf(Color(0xFFEAF2FF), Color(0xFFD8E6FF))

/**
 * Icon shown before a filter chip's name and its size; only the my-celeb filter has one.
 */
@Composable
internal fun VotesFilter.getTypeIcon(): Pair<ImageVector?, Dp> = when (type) {
    "myCeleb" -> ImageVector.vectorResource(id = R.drawable.chart_ic_my_celeb_heart_24) to 16.dp
    else -> null to 0.dp
}

@Composable
internal fun OngoingVotesOrderType.toLocalString(): String = stringResource(
    id = when (this) {
        OngoingVotesOrderType.DEADLINE -> R.string.vote_ongoing_filter_sorting_deadline
        OngoingVotesOrderType.LATEST -> R.string.vote_ongoing_filter_sorting_newest
    }
)

@Composable
internal fun FinishedVotesRewardFilterType.toLocalString(): String = stringResource(
    id = when (this) {
        FinishedVotesRewardFilterType.ALL -> R.string.rose_total
        FinishedVotesRewardFilterType.REWARDED -> R.string.vote_end_filter_reward
    }
)
