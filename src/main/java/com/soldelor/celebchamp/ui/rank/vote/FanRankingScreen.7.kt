package com.soldelor.celebchamp.ui.rank.vote

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.rank.FanRanking
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.model.rank.FanRankingWithKey
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.rank.my.MyFanRankingTooltip

private fun updateHeightFromCoordinates(
    density: Density,
    state: MutableState<Dp>,
    coordinates: LayoutCoordinates,
) {
    // Converts the pixel height to Dp with the current density and stores its plain float in dp
    // units. For example, 300 px at density 2.0 gives 150.
    setMeasuredHeight(state, with(density) { coordinates.size.height.toDp() }.value)
}

private fun LazyListScope.buildRankingList(
    itemsMine: List<FanRanking>?,
    itemsItemLike: List<FanRankingWithKey>?,
    argument: FanRankingArgument,
    totalCount: Int?,
    onVote: (FanRanking) -> Unit,
    flowOpenState: MutableState<Boolean>,
    flowPinnedState: MutableState<Boolean>,
    warmupVoteLike: FanRanking?,
) {
    item {
        // The title is always the first item, even before the rankings are known.
        FanRankingTitle(modifier = Modifier.animateItem(), argument)
    }

    // Nothing below the title until the rankings are known
    if (itemsMine == null) {
        return
    }

    // An empty list shows only the placeholder after the title, with no sticky header or spacer.
    if (itemsMine.isEmpty()) {
        item {
            FanRankingEmpty(modifier = Modifier.animateItem(), argument)
        }

        return
    }

    // Stays pinned at the top while the rows below scroll under it.
    stickyHeader {
        FanRankingFlowBox(
            modifier = Modifier.animateItem(),
            items = itemsMine,
            isFlowOpen = isFlowOpen(flowOpenState),
            isFlowPinned = isFlowPinned(flowPinnedState),
            totalCount = totalCount,
            onVote = onVote,
            onToggleFlow = remember { { setFlowOpen(flowOpenState, !isFlowOpen(flowOpenState)) } },
        )
    }

    item {
        Spacer(modifier = Modifier.height(10.dp))
    }

    // A null or empty list adds no rows, but the header and spacer above are still shown.
    itemsItemLike?.takeUnless { it.isEmpty() }?.let {
        items(
            count = it.size,
            key = { idx -> it[idx].uniqueKey },
        ) { idx ->
            FanRankingItem(
                modifier = Modifier.animateItem(),
                ranking = it[idx].fanRanking,
                preFetchVoteLike = warmupVoteLike,
            )
        }
    }
}

@Composable
private fun cardContent(ranking: FanRanking?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(white)
            .padding(top = 10.dp, bottom = 20.dp)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CelebChampTextButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 56.dp),
            enabled = ranking != null,
            shape = RoundedCornerShape(15.dp),
            colors = ButtonDefaults.textButtonColors()
                .copy(
                    containerColor = primary060,
                    contentColor = white,
                    disabledContainerColor = gray030,
                    disabledContentColor = white,
                ),
            content = {
                Text(
                    text = stringResource(id = R.string.vote_chart_fanranking_appeal),
                    fontWeight = FontWeight.ExtraBold,
                    fontSize = 16.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            },
        )
    }
}

@Composable
private fun AnimatedVisibilityScope.tooltipContent(showTooltip: MutableState<Boolean>) {
    MyFanRankingTooltip(
        fanRankingGuideTxt = stringResource(id = R.string.vote_chart_fanranking_guide),
        onCloseGuide = remember {
            {
                setTooltipVisible(showTooltip, false)
            }
        },
    )
}

private fun emptyAction() = Unit
