package com.soldelor.celebchamp.ui.rank.vote

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.c_2
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.rank.FanRankingArgument
import com.soldelor.celebchamp.model.rank.FanRankingCandidate
import com.soldelor.celebchamp.ui.certificate.roundedBackground
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray050
import com.soldelor.celebchamp.ui.compose.ui.theme.gray035
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.conditional

/**
 * Empty state for the fan ranking, centered under a fixed top gap, with a message chosen by where
 * the ranking was opened from.
 */
@Composable
fun FanRankingEmpty(
    modifier: Modifier = Modifier,
    fanRankingArgument: FanRankingArgument,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CelebChampSpacer(
            height = 132.dp,
        )

        // Color.Unspecified applies no tint, so the drawable keeps its own colors.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_empty_face_50),
            contentDescription = "",
            tint = Color.Unspecified,
        )

        CelebChampSpacer(
            height = 20.dp,
        )

        Text(
            text = stringResource(
                id = if (fanRankingArgument is FanRankingArgument.FromVote) R.string.vote_fanranking_nodata_text
                else R.string.chart_fanranking_nodata_text
            ),
            modifier = Modifier,
            style = TextStyle().copy(
                fontFamily = spoqa_han_sans_neo_font,
                fontWeight = FontWeight.Normal,
                color = blueGray050,
                textAlign = TextAlign.Center,
                fontSize = 15.textDp,
                lineHeight = 22.textDp,
            )
        )
    }
}

/**
 * Row of candidate chips with an expand/collapse control. isExpanded sets how many lines show, and
 * showToggle picks between the live control and an invisible placeholder of the same size.
 */
@Composable
fun FanRankingFlowBox(
    modifier: Modifier = Modifier,
    fanRankingCandidateList: List<FanRankingCandidate>,
    isExpanded: Boolean,
    showToggle: Boolean,
    selectedIndex: Int?,
    onSelect: ((Int) -> Unit)? = null,
    onToggle: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = white)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            maxLines = if (isExpanded) Int.MAX_VALUE else 1
        ) {
            flowRowItems(
                list = fanRankingCandidateList,
                selectedIndex = selectedIndex,
                onSelect = onSelect,
            )
        }

        CelebChampSpacer(height = 12.dp)

        if (showToggle) {
            // The chevron animates between 0 and -180 degrees, so it points the other way while
            // the row is expanded.
            val targetRotationState by animateFloatAsState(if (isExpanded) -180f else 0f, label = "ArrowRotation")

            Box(
                modifier = c_2.a(
                    15f,
                    roundedBackground(15f, Modifier.defaultMinSize(38.dp, 38.dp), white)
                        .border(
                            width = 1.dp,
                            color = gray035,
                            shape = RoundedCornerShape(15.dp)
                        )
                )
                    .conditional(predicate = onToggle != null) {
                        // The predicate enables this only when onToggle is non-null, which the
                        // non-null assertion relies on; with no handler the toggle is drawn but
                        // not clickable.
                        conditionalClickable(
                            onClick = onToggle!!
                        )
                    }
                    .padding(7.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_filter_chevron_down_24),
                    contentDescription = "",
                    modifier = Modifier.graphicsLayer { arrowRotation(targetRotationState) },

                    tint = gray070,
                )
            }
        } else {
            // The placeholder matches the toggle's minimum size, padding and border width but
            // draws in transparent colors, so the chips get the same width whether or not the
            // toggle is shown.
            Box(
                modifier = c_2.a(
                    15f,
                    roundedBackground(15f, Modifier.defaultMinSize(38.dp, 38.dp), Color.Transparent)
                        .border(
                            width = 1.dp,
                            color = Color.Transparent,
                            shape = RoundedCornerShape(15.dp)
                        )
                )
                    .padding(7.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_filter_chevron_down_24),
                    contentDescription = "",
                    tint = Color.Transparent,
                )
            }
        }
    }
}
