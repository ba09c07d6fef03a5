/*
 * Renders the fan ranking screen in previews and draws its title block. Two preview functions call
 * FanRankingScreen with sample data: one with candidates and rankings filled in, one with the
 * empty state. FanRankingTitle picks a bold type label from the subtype of the FanRankingArgument.
 * Below it, separated by a small gap, it shows the name returned by getVoteAndChartName.
 */
package com.soldelor.celebchamp.ui.rank.vote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.model.rank.FanRankingCandidate
import com.soldelor.celebchamp.model.rank.FanRankingTop10
import com.soldelor.celebchamp.model.rank.FanRankingWithKey
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews

/**
 * Filled-state preview that starts from a vote argument, highlights rank 0 and shows the current
 * user's ranking taken from the top-10 sample data.
 */
@DevicePreviews
@Composable
fun FanRankingScreenPreview() {
    // remember keeps one SnackbarHostState across recompositions of the preview, so the screen is
    // not handed a fresh host each time.
    val snackBarHostState = remember { SnackbarHostState() }
    // The five empty lambdas after the named arguments bind by position to the next parameters of
    // FanRankingScreen, so adding or reordering those parameters would silently shift which
    // callback each one fills.
    FanRankingScreen(
        isLoading = false,
        isEmpty = false,
        error = null,
        fanRankingArgument = FanRankingArgument.buildPreviewDataFromVote(),
        snackBarHostState = snackBarHostState,
        candidates = FanRankingCandidate.buildPreviewDataList(),
        highlightedRank = 0,
        fanRankings = FanRankingWithKey.buildPreviewData(),
        fanRanking = FanRankingTop10.buildPreviewData().myRanking,
        {},
        {},
        {},
        {},
        {}
    )
}

/**
 * Empty-state preview that starts from a chart argument, with no candidates, no rankings, no
 * highlighted rank and a null user ranking.
 */
@DevicePreviews
@Composable
fun FanRankingScreenEmptyPreview() {
    val snackBarHostState = remember { SnackbarHostState() }
    FanRankingScreen(
        isLoading = false,
        isEmpty = true,
        error = null,
        fanRankingArgument = FanRankingArgument.buildPreviewDataFromChart(),
        snackBarHostState = snackBarHostState,
        candidates = emptyList(),
        highlightedRank = null,
        fanRankings = emptyList(),
        fanRanking = null,
        {},
        {},
        {},
        {},
        {}
    )
}

/**
 * Two-line header, a colored type label above a gray name, both left-aligned within the padded
 * width.
 */
@Composable
fun FanRankingTitle(
    modifier: Modifier = Modifier,
    fanRankingArgument: FanRankingArgument,
) {
    // The Column centers its children horizontally, but each Text fills the full width and sets
    // TextAlign.Start, so both lines start at the left edge inside the 20dp side padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any argument that is neither FromVote nor FromChart falls to the else branch and gets an
        // empty label.
        Text(
            text = when (fanRankingArgument) {
                is FanRankingArgument.FromVote -> stringResource(id = R.string.vote_chart_fanranking_type_vote)
                is FanRankingArgument.FromChart -> {
                    // The "celebchamp" group chart gets the regular chart label, any other the biz chart label
                    if (fanRankingArgument.groupChartType == "celebchamp")
                        stringResource(id = R.string.vote_chart_fanranking_type_chart)
                    else
                        stringResource(id = R.string.vote_chart_fanranking_type_bizchart)
                }

                else -> ""
            },
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = primary060,
                fontSize = 16.textDp,
                fontWeight = FontWeight.Bold,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Start,
                lineHeight = 24.textDp
            )
        )
        // Puts a 4dp gap between the type label and the name line.
        CelebChampSpacer(size = 4.dp)
        // Both lines read the same argument, so the label and the name always describe the same
        // vote or chart.
        Text(
            text = getVoteAndChartName(fanRankingArgument),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = gray060,
                fontSize = 18.textDp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Start,
                lineHeight = 26.textDp
            )
        )
    }
}
