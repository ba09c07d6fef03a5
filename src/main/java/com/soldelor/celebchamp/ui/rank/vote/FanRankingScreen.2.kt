package com.soldelor.celebchamp.ui.rank.vote

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.model.rank.FanRankingCandidate
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.white

// Content of the fan ranking flow row: one item per candidate, the one at the given index marked as selected
@Composable
internal fun FlowRowScope.FanRankingFlowBoxRow(
    fanRankingCandidateContentList: List<FanRankingCandidate>,
    index : Int?,
    onItemClick: ((Int) -> Unit)?,
) {
    // Each item gets its list position. A null index, or one outside the list, focuses no item,
    // and a null onItemClick makes clicks do nothing.
    fanRankingCandidateContentList.forEachIndexed { itemIndex, item ->
        FlowBoxCelebItem(
            candidate = item,
            focused = index != null && itemIndex == index,
            onClick = { onItemClick?.invoke(itemIndex) }
        )
    }
}

// Current value of the flow box's animated rotation
private fun fanRankingFlowBoxRotation(rotation: State<Float>): Float = rotation.value

// Click handling of the flow box; it is built on a fresh Modifier, not on the receiver
private fun Modifier.fanRankingFlowBoxClickable(onClick: (() -> Unit)?): Modifier =
    Modifier.clickable { onClick?.invoke() }

/**
 * When called from a graphicsLayer block, reading the State here means rotation changes only
 * redraw the layer, without recomposing.
 */
private fun GraphicsLayerScope.fanRankingFlowBoxRotate(rotation: State<Float>) {
    rotationZ = fanRankingFlowBoxRotation(rotation)
}

/**
 * The header has two halves that both take weight 1f. Rank and nickname go on the left; rose and
 * contribution go on the right.
 */
@Composable
fun FanRankingHeaderColumn(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(white)
            .padding(top = 12.dp, bottom = 6.dp, start = 0.dp, end = 0.dp,),
       horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        //랭킹
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 0.dp, bottom = 0.dp, start = 16.dp, end = 0.dp,),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The 32dp minimum keeps the centred rank label from narrowing when the string is
            // short.
            Text(
                modifier = Modifier
                    .defaultMinSize(minWidth = 32.dp),
                text = stringResource(R.string.vote_chart_fanranking_column_lanking),
                style = TextStyle( color = gray065, fontSize = 13.textDp, fontWeight = FontWeight.Normal, fontFamily = spoqa_han_sans_neo_font, textAlign = TextAlign.Center, lineHeight = 20.textDp ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            CelebChampSpacer(size = 4.dp)

            //닉네임
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 0.dp, bottom = 0.dp, start = 2.dp, end = 0.dp,),
                text = stringResource(R.string.vote_chart_fanranking_column_nickname),
                style = TextStyle( color = gray065, fontSize = 13.textDp, fontWeight = FontWeight.Normal, fontFamily = spoqa_han_sans_neo_font, textAlign = TextAlign.Start, lineHeight = 20.textDp ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // This gap sits between the two weighted halves, so each half gets (width - 4dp) / 2. On a
        // 360dp screen, that is 178dp each.
        CelebChampSpacer(size = 4.dp)

        //장미
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 0.dp, bottom = 0.dp, start = 0.dp, end = 20.dp,),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This label fills the right half's leftover width after its 16dp and 4dp padding. A
            // long string is cut to one line with an ellipsis.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 0.dp, bottom = 0.dp, start = 16.dp, end = 4.dp,),
                text = stringResource(R.string.vote_chart_fanranking_column_rose),
                style = TextStyle( color = gray065, fontSize = 13.textDp, fontWeight = FontWeight.Normal, fontFamily = spoqa_han_sans_neo_font, textAlign = TextAlign.Start, lineHeight = 20.textDp ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // Row measures unweighted children first. This label therefore keeps at least 52dp,
            // and the weighted rose label gets what is left.
            Text(
                modifier = Modifier
                    .defaultMinSize(minWidth = 52.dp),
                text = stringResource(R.string.vote_chart_fanranking_column_contribution),
                style = TextStyle( color = gray065, fontSize = 13.textDp, fontWeight = FontWeight.Normal, fontFamily = spoqa_han_sans_neo_font, textAlign = TextAlign.Center, lineHeight = 20.textDp ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
