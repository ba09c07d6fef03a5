package com.soldelor.celebchamp.ui.rank.vote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.model.rank.FanRankingCandidate
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray015
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable

@Composable
fun FlowBoxCelebItem(
    modifier: Modifier = Modifier,
    fanRankingCandidate: FanRankingCandidate,
    selected: Boolean,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 38.dp)
            .background(if (selected) primary060 else blueGray015, RoundedCornerShape(15.dp))
            .clip(RoundedCornerShape(15.dp))
            .debouncedClickable { onClick?.invoke() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            fanRankingCandidate.name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = if (selected) white else blueGray070,
                fontSize = 15.textDp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 22.textDp,
            )
        )
    }
}

@Composable
fun getVoteAndChartName(fanRankingArgument: FanRankingArgument): String {
    return when (fanRankingArgument) {
        is FanRankingArgument.FromVote -> fanRankingArgument.voteTitle
        is FanRankingArgument.FromChart -> {
            val yearMonth = fanRankingArgument.yearMonth
            // "2024-03" splits into year "2024" and month "3" once the month is parsed.
            val splitedYearMonth = yearMonth.split("-")
            // A missing part shows as "-" rather than failing.
            val year = splitedYearMonth.getOrNull(0) ?: "-"
            // Parsing to Int drops the leading zero of the month
            val month = splitedYearMonth.getOrNull(1)?.toInt()?.toString() ?: "-"

            // Only the "celebchamp" chart type uses a year-and-month title; every other type is
            // named by its group chart name, month and sector, with no year.
            if (fanRankingArgument.groupChartType == "celebchamp") {
                stringResource(
                    R.string.vote_chart_fanranking_name_chart,
                    year,
                    month,
                )
            } else {
                stringResource(
                    R.string.vote_chart_fanranking_name_biz,
                    fanRankingArgument.groupChartName,
                    month,
                    fanRankingArgument.sectorName
                )
            }
        }
    }
}
