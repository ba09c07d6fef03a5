package com.soldelor.celebchamp.ui.rank.vote

import android.util.Log
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.rank.FanRanking
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSpacer
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray055
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable

// One fan ranking row: an animated highlight when the row is the current user's own entry,
// the rank medal or number, the nickname, the spent currency and the contribution percentage.
@Composable
fun FanRankingItem(modifier: Modifier = Modifier, fanRanking: FanRanking, otherRanking: FanRanking?) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = white)
            .defaultMinSize(minHeight = 52.dp)
            .debouncedClickable {
            },
        contentAlignment = Alignment.Center
    ) {
        val inspectionMode = LocalInspectionMode.current
        // The highlight shows only outside previews, when the signed-in user's nickname matches
        // this row and otherRanking equals this same entry. A null userMe never matches, so no
        // highlight.
        if (!inspectionMode && MeMgr.userMe?.nickname == fanRanking.nickname && otherRanking == fanRanking){
            // The animation runs only while the highlighted row is composed. Other rows never
            // create a transition.
            val transition = rememberInfiniteTransition(label = "bgAnim")
            // The alpha goes 0 → 1 over 1400 ms, then back to 0 (Reverse), so one full pulse takes
            // 2800 ms.
            val alpha by transition.animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1400, easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "bgAlpha"
            )
            // This base layer runs light to dark from top-left to bottom-right. An infinite end
            // offset makes the gradient stretch to the far corner of whatever size the row has.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.linearGradient(
                            colors = listOf(
                                Color(0xFFF2F1FD),
                                Color(0xFFD7D6FA)
                            ),
                            start = Offset(0f, 0f),
                            end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                        )
                    )
            )
            // This overlay uses the reversed colours. Fading it in and out over the base makes the
            // gradient appear to swap direction. It must come after the base layer so it draws on
            // top.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .alpha(alpha)
                    .background(
                        Brush.linearGradient(
                            colors = listOf(Color(0xFFD7D6FA), Color(0xFFF2F1FD)),
                            start = Offset(0f,0f),
                            end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                        )
                    )
            )
        }
        // The fixed 52 dp height minus 12 dp padding top and bottom leaves 28 dp for content. The
        // highlight boxes above use matchParentSize, so they follow this size without adding
        // height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This left half and the right half both use weight 1f, so they split the width left
            // after the 4 dp spacer equally.
            Row(
                Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A minimum of 32 dp keeps the nickname aligned whether the row shows a medal icon
                // or a number.
                Box(Modifier.defaultMinSize(minWidth = 32.dp), contentAlignment = Alignment.Center) {
                    // Ranks 1–3 get medals; every other value, including 0 or negative ranks,
                    // falls through to the plain number.
                    when (fanRanking.rank) {
                        1 -> {
                            // 1st (gold medal)
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_fan_ranking_medal_gold_32),
                                contentDescription = "",
                                tint = Color.Unspecified
                            )
                        }
                        2 -> {
                            // 2nd (silver medal)
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_fan_ranking_medal_silver_32),
                                contentDescription = "",
                                tint = Color.Unspecified
                            )
                        }
                        3 -> {
                            // 3rd (bronze medal)
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_fan_ranking_medal_bronze_32),
                                contentDescription = "",
                                tint = Color.Unspecified
                            )
                        }
                        else -> {
                            // 4th~
                            Box(
                                modifier = Modifier
                                    .size(32.dp)
                                    .padding(top = 6.5.dp, bottom = 5.5.dp)
                                    .padding(horizontal = 3.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // The number box is 32 dp minus 3 dp on each side (26 dp wide) and
                                // 32 − 6.5 − 5.5 = 20 dp high.
                                val str = fanRanking.rank.toString()
                                // Three or more digits (e.g. 100 or 1000) may not fit 26 dp at 16
                                // sp. These step down 1 sp at a time, no lower than 1 sp, until
                                // they fit one line.
                                if(str.length > 2){
                                    BasicText(
                                        text = str,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .align(Alignment.Center),
                                        style = TextStyle(
                                            color = blueGray055,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = spoqa_han_sans_neo_font,
                                            textAlign = TextAlign.Center
                                        ),
                                        maxLines = 1,
                                        autoSize = TextAutoSize.StepBased(1.sp,16.sp,1.sp)
                                    )
                                }else{
                                    // One or two digits always fit, so a fixed 16 size is used.
                                    Text(
                                        text = str,
                                        style = TextStyle(
                                            color = blueGray055,
                                            fontSize = 16.textDp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = spoqa_han_sans_neo_font,
                                            textAlign = TextAlign.Center
                                        ),
                                        maxLines = 1,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .align(Alignment.Center)
                                    )
                                }
                            }
                        }
                    }
                }
                CelebChampSpacer(width = 4.dp)
                Box(
                    Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.CenterStart
                ){
                    Text(
                        text = fanRanking.nickname,
                        style = TextStyle(
                            color = gray070,
                            fontSize = 15.textDp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Start,
                            lineHeight = 22.textDp
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            CelebChampSpacer(width = 4.dp)
            Row(
                Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(end = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The "rose_id" key must match the id passed to appendInlineContent below, or
                    // the icon slot stays empty.
                    val inlineContent = mapOf(
                        "rose_id" to InlineTextContent(
                            Placeholder(
                                width = 16.textDp,
                                height = 16.textDp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                            )
                        ) {
                            // Color.Unspecified keeps the drawable's own colours instead of
                            // tinting it.
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_rose_average_48),
                                contentDescription = "",
                                tint = Color.Unspecified
                            )
                        }
                    )
                    Text(
                        text = buildAnnotatedString {
                            // "[icon]" is the alternate text that stands in for the placeholder
                            // when the text is read as plain characters.
                            appendInlineContent("rose_id", "[icon]")
                            // The leading space separates the amount from the icon.
                            append(" ${fanRanking.spentCurrency.exToCommaText()}")
                        },
                        style = TextStyle(
                            color = gray070,
                            fontSize = 14.textDp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Start
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        inlineContent = inlineContent
                    )
                }
                CelebChampSpacer(width = 4.dp)
                // A minimum width of 52 dp keeps the percentage column aligned across rows with
                // short and long values.
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 52.dp)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // The percentage is inserted into the string resource as its format argument.
                    Text(
                        text = stringResource(id = R.string.vote_chart_fanranking_value_contribution, fanRanking.percentage),
                        style = TextStyle(
                            color = gray070,
                            fontSize = 14.textDp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.End
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}

/**
 * This row is the user's own ranking entry. It takes an already formatted amount and percentage.
 * It reports its measured height in pixels through onItemMeesureCompleted, and backgroundHeight
 * sets how far the background gradient runs.
 */
@Composable
private fun FanRankingItemMine(
    rankingInfo: FanVoteRankingInfo.RankingInfo?,
    amount: String,
    percentage: String,
    backgroundHeight: Dp,
    onItemMeesureCompleted: (Int) -> Unit
) {

    val density = LocalDensity.current
    // The dp-to-pixel conversion and its log run again only when backgroundHeight changes, not on
    // every recomposition.
    val backgroundHeightPx = remember(key1 = backgroundHeight) {
        with(density){
            Log.d(TAG, "[FanRankingScreen] backgroundHeight is ${backgroundHeight.roundToPx()}")
            return@with backgroundHeight.roundToPx()
        }
    }

    // The brush is rebuilt only when the pixel height changes. It runs vertically from the top
    // down to backgroundHeightPx.
    val bgGradient = remember(key1 = backgroundHeightPx) {
        Brush.linearGradient(
            colors = listOf(
                Color(0xFFFFF8FD),
                Color(0xFFFFF8FD),

                ),
            start = Offset(0f,0f),
            end = Offset(0f,backgroundHeightPx.toFloat())
        )
    }

    // The background comes before the padding, so it covers the padded area too.
    Row(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .background(brush = bgGradient)
            .padding(vertical = 12.dp)
            .onSizeChanged {
                // onSizeChanged sits after the vertical padding, so the height it reports excludes
                // the 12 dp top and bottom. The callback fires after the first layout and again on
                // each size change.
                onItemMeesureCompleted(it.height)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(Modifier.defaultMinSize(minWidth = 32.dp), contentAlignment = Alignment.Center) {
                // Nullable rank: a null rankingInfo or rank is not 1–3, so it takes the number
                // branch.
                when (rankingInfo?.rank) {
                    1 -> {
                        // 1st (gold medal)
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_fan_ranking_medal_gold_32),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                    }
                    2 -> {
                        // 2nd (silver medal)
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_fan_ranking_medal_silver_32),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                    }
                    3 -> {
                        // 3rd (bronze medal)
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_fan_ranking_medal_bronze_32),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                    }
                    else -> {
                        // 4th~
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .padding(top = 6.5.dp, bottom = 5.5.dp)
                                .padding(horizontal = 3.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            val str = rankingInfo?.rank.toString()
                            // Three or more characters shrink step by step from 16 sp toward 1 sp
                            // and show the bare text. Shorter ranks are formatted through the
                            // ranknum string resource instead.
                            if(str.length > 2){
                                BasicText(
                                    text = str,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.Center),
                                    style = TextStyle(
                                        color = blueGray055,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center
                                    ),
                                    softWrap = false,
                                    maxLines = 1,
                                    autoSize = TextAutoSize.StepBased(1.sp,16.sp,1.sp)
                                )
                            }else{
                                // With softWrap off, the formatted rank stays on a single line.
                                Text(
                                    text = stringResource(
                                        id = R.string.vote_chart_fanranking_ranknum,
                                        rankingInfo?.rank?.toString() ?: ""
                                    ),
                                    style = TextStyle(
                                        color = blueGray055,
                                        fontSize = 16.textDp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center
                                    ),
                                    maxLines = 1,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.Center),
                                    softWrap = false
                                )
                            }
                        }
                    }
                }
            }
            CelebChampSpacer(width = 4.dp)
            Box(
                Modifier
                    .fillMaxSize()
                    .weight(1f),
                contentAlignment = Alignment.CenterStart
            ){
                // basicMarquee scrolls a nickname wider than its box horizontally. softWrap =
                // false keeps it on one line so there is something to scroll.
                Text(
                    text = rankingInfo?.nickName ?: "",
                    style = TextStyle(
                        color = gray070,
                        fontSize = 15.textDp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.textDp
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    modifier = Modifier.basicMarquee()
                )
            }
        }
        CelebChampSpacer(width = 4.dp)
        Row(
            Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This Box and the percentage Box share the right half. The percentage keeps at least
            // 52 dp and the amount takes the rest.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                // As in FanRankingItem, the "rose_id" key must match the id used in
                // appendInlineContent.
                val inlineContent = mapOf(
                    "rose_id" to InlineTextContent(
                        Placeholder(
                            width = 16.textDp,
                            height = 16.textDp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                        )
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_rose_average_48),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                    }
                )
                Text(
                    text = buildAnnotatedString {
                        appendInlineContent("rose_id", "[icon]")
                        // The amount arrives already formatted, so it is shown as given after a
                        // separating space.
                        append(" $amount")
                    },
                    style = TextStyle(
                        color = gray070,
                        fontSize = 14.textDp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Start
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    inlineContent = inlineContent
                )
            }
            CelebChampSpacer(width = 4.dp)
            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = 52.dp)
                    .fillMaxHeight(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The percentage string is shown as given, with no resource formatting as in
                // FanRankingItem.
                Text(
                    text = percentage,
                    style = TextStyle(
                        color = gray070,
                        fontSize = 14.textDp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.End
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
            }
        }
    }
}
