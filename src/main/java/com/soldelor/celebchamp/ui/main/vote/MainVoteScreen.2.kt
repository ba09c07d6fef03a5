package com.soldelor.celebchamp.ui.main.vote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.vote.VotesFilter
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampCheckbox
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.Blue600
import com.soldelor.celebchamp.ui.compose.ui.theme.Gray015
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font

/**
 * This view keeps no state of its own. Both selections come from the caller, and clicks are only
 * reported back through the two callbacks.
 */
@Composable
fun FinishedTypeFilterView(
    finishedVotesFilters: List<VotesFilter>,
    currentFilterType: VotesFilter,
    currentRewardFilter: MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType,
    onClickFinishedFilter: (VotesFilter) -> Unit,
    onClickFinishedRewardFilter: (MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .zIndex(1f),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp)
                    .background(white)
                    .padding(vertical = 12.dp),
                contentPadding = PaddingValues(start = 20.dp, end = 20.dp)
            ) {
                items(
                    items = finishedVotesFilters,
                    key = { it.type }
                ) { votesFilter ->
                    val isSelected = currentFilterType == votesFilter
                    VotesFilterButton(
                        votesFilter = votesFilter, isSelected = isSelected,
                        onClickFilter = {
                            onClickFinishedFilter(votesFilter)
                        }
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 40.dp)
                    .background(white)
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                CelebChampCheckbox(
                    modifier = Modifier.size(40.dp),
                    checked = currentRewardFilter == MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType.REWARDED,
                    onCheckedChange = { checked ->
                        // Toggles between rewarded-only and all finished votes
                        val newFilterType = if (currentRewardFilter == MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType.REWARDED) {
                            MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType.ALL
                        } else {
                            MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType.REWARDED
                        }
                        onClickFinishedRewardFilter(newFilterType)
                    }
                )
                Text(
                    text = stringResource(id = R.string.vote_end_filter_reward),
                    modifier = Modifier,
                    style = TextStyle(
                        color = gray065,
                        fontSize = 15.sp,
                        fontFamily = spoqa_han_sans_neo_font,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Start,
                    )
                )
            }
            CelebChampSpacer(height = 4.dp)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun FinishedTypeFilterViewPreview() {
    FinishedTypeFilterView(
        finishedVotesFilters = VotesFilter.buildPreviewDataListForFinished(),
        currentFilterType = VotesFilter.buildPreviewDataListForFinished().first(),
        currentRewardFilter = MainVoteScreenReducer.MainVoteState.Companion.FinishedVotesRewardFilterType.REWARDED,
        onClickFinishedFilter = { },
        onClickFinishedRewardFilter = { }
    )
}

/**
 * Chip from androidx.compose.material is marked experimental, so the opt-in is required.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun VotesFilterButton(
    votesFilter: VotesFilter,
    isSelected: Boolean,
    onClickFilter: () -> Unit
) {
    val background = if (isSelected) Blue600 else Gray015
    val textColor = if (isSelected) Color.White else gray065

    Chip(
        modifier = Modifier
            .padding(start = 10.dp)
            .roundedShadow(offsetY = 2.dp, blurRadius = 4.dp),
        shape = CircleShape,
        colors = ChipDefaults.chipColors(
            backgroundColor = background,
            contentColor = textColor,
        ),
        onClick = {
            onClickFilter()
        },
        content = {
            Text(
                text = stringResource(id = votesFilter.labelResId),
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 24.sp,
                    fontFamily = spoqa_han_sans_neo_font,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                )
            )
        }
    )
}
