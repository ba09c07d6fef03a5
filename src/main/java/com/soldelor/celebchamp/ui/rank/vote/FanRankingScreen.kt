/*
 * Renders the fan ranking screen and starts a certificate from it. FanRankingRoute collects the
 * ViewModel's state and effects and runs the auto-refresh callback. It passes the state down to
 * FanRankingScreen, which owns the UI-only state: chip expansion, guide banner visibility and the
 * measured chip heights. FanRankingContent shows exactly one of four states: an error dialog, the
 * empty placeholder, a spinner, or the ranking list. The list is a candidate chip row, a title, a
 * column header and one row per ranking, with a certificate button pinned to the bottom. That
 * button reads the selected candidate and the argument type, builds a CertificateArgument and
 * opens CertificateActivity.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.style.TextOverflow
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import android.util.Log
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.model.rank.FanRanking
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray055
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable
import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.certification.CertificateArgument
import com.soldelor.celebchamp.ui.certificate.CertificateActivity
import com.soldelor.celebchamp.ui.compose.util.AutoRefreshEffect
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import com.soldelor.celebchamp.model.rank.FanRankingWithKey
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.onGloballyPositioned
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSnackBar
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ButtonDefaults
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTextButton
import com.soldelor.celebchamp.ui.rank.my.MyFanRankingTooltip
import androidx.compose.ui.draw.clip
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray015
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070

/**
 * Placeholder shown when the first load finished with no candidates. The message uses the vote
 * text only for a FromVote argument; every other FanRankingArgument, such as FromChart, gets the
 * chart text.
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
        // The column is top-arranged, so this fixed gap sets how far the icon sits below the top
        // bar.
        CelebChampSpacer(
            height = 132.dp,
        )

        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.all_ic_empty_face_50),
            contentDescription = "",
            tint = Color.Unspecified,
        )

        CelebChampSpacer(
            height = 20.dp,
        )

        // The resource is chosen by argument type on each composition, so switching the argument
        // also switches the message.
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
 * Row of candidate chips with an expand/collapse chevron at its end. While collapsed, the FlowRow
 * is capped at one line and chips that don't fit are dropped; expanded, it wraps without a limit.
 * showToggle only decides whether the chevron is visible. The chevron slot keeps the same size
 * either way, so the chip area's width doesn't change when the toggle appears or disappears.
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
        // weight(1f) gives the chips all the width left after the 38dp chevron slot. Their
        // wrapping therefore depends on that slot staying the same size in both branches below.
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            maxLines = if (isExpanded) Int.MAX_VALUE else 1
        ) {
            FanRankingFlowBoxRow(
                fanRankingCandidateContentList = fanRankingCandidateList,
                index = selectedIndex,
                onItemClick = onSelect,
            )
        }

        CelebChampSpacer(height = 12.dp)

        // Both branches build a box with the same minimum size, border width, shape and padding.
        // Only colours and interactivity differ, so the layout stays the same.
        if (showToggle) {
            // The chevron turns to -180 degrees while expanded and back to 0 when collapsed.
            // animateFloatAsState eases between the two whenever isExpanded changes.
            val targetRotationState by animateFloatAsState(if (isExpanded) -180f else 0f, label = "ArrowRotation")

            // The rounded white background comes from roundedBackground with a 15 radius. The
            // border and clip use the same 15dp corners, so the outline, fill and ripple share one
            // shape.
            Box(
                modifier = roundedBackground(15f, Modifier.defaultMinSize(38.dp, 38.dp), white)
                    .border(
                        width = 1.dp,
                        color = gray035,
                        shape = RoundedCornerShape(15.dp)
                    )
                    .clip(RoundedCornerShape(15.dp))
                    .conditional(condition = onToggle != null) {
                        // This block runs only when onToggle is non-null, by the condition passed
                        // to conditional. Without a callback the box is not clickable at all.
                        clickable(
                            onClick = onToggle!!
                        )
                    }
                    .padding(7.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Setting the rotation inside graphicsLayer turns the icon at draw time. The
                // animation therefore rotates the drawn layer and doesn't move or resize the icon
                // in layout.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_filter_chevron_down_24),
                    contentDescription = "",
                    modifier = Modifier.graphicsLayer { rotationZ = targetRotationState },

                    tint = gray070,
                )
            }
        } else {
            // Invisible twin of the toggle: the background, border and icon are all transparent,
            // and there is no click handler. It holds the same 38dp footprint so the chips keep
            // the same width with or without the chevron.
            Box(
                modifier = roundedBackground(15f, Modifier.defaultMinSize(38.dp, 38.dp), Color.Transparent)
                    .border(
                        width = 1.dp,
                        color = Color.Transparent,
                        shape = RoundedCornerShape(15.dp)
                    )
                    .clip(RoundedCornerShape(15.dp))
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

// Content of the fan ranking flow row: one item per candidate, the one at the given index marked as selected
@Composable
internal fun FlowRowScope.FanRankingFlowBoxRow(
    fanRankingCandidateContentList: List<FanRankingCandidate>,
    index : Int?,
    onItemClick: ((Int) -> Unit)?,
) {
    // A null index selects no chip, and an index outside the list also matches none. Each click
    // reports its own position, and does nothing when onItemClick is null.
    fanRankingCandidateContentList.forEachIndexed { itemIndex, item ->
        FlowBoxCelebItem(
            fanRankingCandidate = item,
            selected = index != null && itemIndex == index,
            onClick = { onItemClick?.invoke(itemIndex) }
        )
    }
}

// Current value of the flow box's animated rotation
private fun fanRankingFlowBoxRotation(rotation: State<Float>): Float = rotation.value

// Click handling of the flow box; it is built on a fresh Modifier, not on the receiver
private fun Modifier.fanRankingFlowBoxClickable(onClick: (() -> Unit)?): Modifier =
    Modifier.clickable { onClick?.invoke() }

private fun GraphicsLayerScope.fanRankingFlowBoxRotate(rotation: State<Float>) {
    rotationZ = fanRankingFlowBoxRotation(rotation)
}

/**
 * Column labels for the ranking list. The two halves each take weight(1f) and split the width
 * equally, as the two halves of FanRankingItem do. The 16dp start and 20dp end paddings also
 * mirror the rows. If one side's layout changes, the other must change with it, or the labels
 * drift off their columns.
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
            // The 32dp minimum width matches the rank badge box in each row, so the label is
            // centred over the medals and numbers.
            Text(
                modifier = Modifier
                    .defaultMinSize(minWidth = 32.dp),
                text = stringResource(R.string.vote_chart_fanranking_column_lanking),
                style = TextStyle( color = gray065, fontSize = 13.textDp, fontWeight = FontWeight.Normal, fontFamily = spoqa_han_sans_neo_font, textAlign = TextAlign.Center, lineHeight = 20.textDp ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // Matches the 4dp gap between the rank badge and the nickname in the rows.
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

        // Matches the 4dp gap between the two weighted halves of each ranking row.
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
            // Takes the remaining width of the right half, over the rose amount column.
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

            // The 52dp minimum width matches the contribution box in FanRankingItem and
            // FanRankingItemMine, so this label lines up with the percentages.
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

// One fan ranking row: an animated highlight when the row is the current user's own entry,
// the rank medal or number, the nickname, the spent currency and the contribution percentage.
@Composable
fun FanRankingItem(modifier: Modifier = Modifier, fanRanking: FanRanking, otherRanking: FanRanking?) {
    // The Box stacks its children. The optional highlight layers fill it first, and the content
    // Row is drawn over them.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = white)
            .defaultMinSize(minHeight = 52.dp)
            .debouncedClickable {
            },
        contentAlignment = Alignment.Center
    ) {
        // In a Compose preview the highlight is skipped, so previews don't touch MeMgr or run an
        // endless animation.
        val inspectionMode = LocalInspectionMode.current
        // The highlight needs two checks to match. The row's nickname must equal the signed-in
        // user's nickname, and otherRanking, the user's own entry, must equal this row under
        // FanRanking's equals. A null userMe or a null otherRanking fails the test and leaves the
        // row plain.
        if (!inspectionMode && MeMgr.userMe?.nickname == fanRanking.nickname && otherRanking == fanRanking){
            // The infinite transition repeats while the row is composed. RepeatMode.Reverse makes
            // alpha go 0 to 1 over 1400 ms, then 1 back to 0 over another 1400 ms.
            val transition = rememberInfiniteTransition(label = "bgAnim")
            val alpha by transition.animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1400, easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "bgAlpha"
            )
            // Base layer. matchParentSize fills the row without taking part in sizing it. An end
            // offset at infinity stretches the gradient across the row's full diagonal.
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
            // The same gradient with its colours swapped, faded in and out by the animated alpha.
            // Over the base layer, the colours appear to swap back and forth, reversing every 1400
            // ms.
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
        // A fixed 52dp height with 12dp vertical padding leaves 28dp for the badge, nickname and
        // values.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Left half, weight(1f): rank badge and nickname. Its 16dp start padding matches the
            // header.
            Row(
                Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(Modifier.defaultMinSize(minWidth = 32.dp), contentAlignment = Alignment.Center) {
                    // Ranks 1 to 3 get a medal icon. Any other value, including 0 or negative,
                    // shows as text.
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
                                // The text box is 32dp wide minus 3dp padding on each side,
                                // leaving 26dp. Ranks of up to two digits fit at a fixed 16 size.
                                // From three digits on, rank 100 and up, auto-size steps down 1sp
                                // at a time from 16sp until the number fits on one line. A rank
                                // such as 12345 comes out smaller than 123.
                                val str = fanRanking.rank.toString()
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
                // Matches the header's 4dp gap between the rank and nickname labels.
                CelebChampSpacer(width = 4.dp)
                // The nickname box takes the rest of the left half. A long nickname is cut with an
                // ellipsis on one line.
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
            // Right half, weight(1f): spent currency and contribution percentage. Its 20dp end
            // padding matches the header.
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
                    // The key "rose_id" ties this entry to the appendInlineContent call below. If
                    // the two strings differ, the rose icon is not drawn in the placeholder. The
                    // placeholder is 16 by 16 in the same text unit as the font, so the icon
                    // scales with the text.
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
                            // A leading space separates the amount from the icon. The amount is
                            // formatted by exToCommaText.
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
                // At least 52dp wide and end-aligned, so percentages of different lengths line up
                // on their right edge under the header label.
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 52.dp)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // The percentage is put into the contribution format string as-is.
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
 * Variant row built from preformatted strings: rankingInfo supplies only the rank and nickname,
 * while amount and percentage are shown as given. Its layout mirrors FanRankingItem, except that
 * it uses the rank format string and a marquee nickname. After each size change it reports its
 * measured height to onItemMeesureCompleted.
 */
@Composable
private fun FanRankingItemMine(
    rankingInfo: FanRanking?,
    amount: String,
    percentage: String,
    backgroundHeight: Dp,
    onItemMeesureCompleted: (Int) -> Unit
) {

    // The dp height must be converted with the current density, so the pixel value is read from
    // LocalDensity.
    val density = LocalDensity.current
    // Remembered per backgroundHeight, so the conversion runs again only when that dp value
    // changes.
    val backgroundHeightPx = remember(key1 = backgroundHeight) {
        with(density){
            Log.d("FanRankingScreen", "[FanRankingScreen] backgroundHeight is ${backgroundHeight.roundToPx()}")
            return@with backgroundHeight.roundToPx()
        }
    }

    // Vertical gradient from the top to the pixel height above. It is rebuilt only when that
    // height changes. Both stops use the same colour, so the fill looks uniform.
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

    Row(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .background(brush = bgGradient)
            .padding(vertical = 12.dp)
            .onSizeChanged {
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
                // With a null rankingInfo the else branch runs.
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
                            // For a null rankingInfo, rankingInfo?.rank.toString() gives the
                            // four-character string "null". The length test sends it down the
                            // auto-size path like a three-digit rank.
                            val str = rankingInfo?.rank.toString()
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
                                // Ranks up to two digits go through the ranknum format string,
                                // while FanRankingItem shows the bare number. The empty-string
                                // fallback is not reached here, because a null rank takes the
                                // branch above.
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
                // softWrap false plus basicMarquee keep the nickname on one line and scroll it
                // when it is wider than its box.
                Text(
                    text = rankingInfo?.nickname ?: "",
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
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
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
                        // The amount is shown exactly as the caller formatted it, after a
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

/**
 * Connects FanRankingActivity and FanRankingViewModel to FanRankingScreen. It reads state,
 * forwards effects, drives auto-refresh and turns UI callbacks into ViewModel calls or navigation.
 */
@Composable
fun FanRankingRoute(
    activity: FanRankingActivity,
    viewModel: FanRankingViewModel
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // One snackbar host is shared by the effect collector, which shows messages, and the screen,
    // which displays them.
    val state = remember { SnackbarHostState() }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below its active state.
    // rankingState is a delegated State, so the lambdas below read the current value when they
    // run, not a copy from composition.
    val rankingState by viewModel.state.collectAsStateWithLifecycle()
    // Effects are collected inside a LaunchedEffect keyed on the flow. Each effect goes to a
    // FanRankingEffectCollector built with this scope and the snackbar host.
    val effect = rememberFlowWithLifecycle(viewModel.effect)
    LaunchedEffect(effect) {
        effect.collect(FanRankingEffectCollector(scope, state))
    }

    // AutoRefreshEffect receives 10 and the current isRefreshFinished flag. The callback itself
    // checks the state before doing any work.
    AutoRefreshEffect(10, isRefreshFinished = rankingState.isRefreshFinished) {
        Logger.logd("FAN_RANKING_TEST AutoRefreshEffect onRefresh isRefreshFinished : ${rankingState.isRefreshFinished}, viewModel.isFirstLoaded : ${viewModel.isFirstLoaded}")
        // The callback refreshes only after the first load and while refreshing is not finished.
        // Before the first load, or after the final refresh, it only logs.
        when (viewModel.isFirstLoaded && rankingState.isRefreshFinished.not()) {
            true -> {
                // getIsAfterEndAt is evaluated on the current argument. When it returns true, this
                // tick becomes the last one.
                val isRefreshFinished = FanRankingScreenReducer.FanRankingState.getIsAfterEndAt(rankingState.fanRankingArgument)
                when (isRefreshFinished) {
                    true -> {
                        // 자동 갱신 중지를 통해 isRefreshFinished 상태, Event 전달을 해준다.
                        Logger.loge("FAN_RANKING_TEST AutoRefreshEffect 자동갱신 사용 중, 종료시간 지남 -> 자동갱신 종료, 마지막 1회 호출")
                        // The data is fetched once more before the flag is set. After
                        // UpdateIsRefreshFinished(true) is reduced into state, the check above
                        // takes the false branch on every later callback.
                        viewModel.updateFanRankingData()
                        viewModel.sendEvent(FanRankingScreenReducer.FanRankingEvent.UpdateIsRefreshFinished(true))
                    }
                    false -> {
                        Logger.loge("FAN_RANKING_TEST AutoRefreshEffect 자동갱신 사용 중, 종료시간 안지남 -> 리프레시")
                        // End time not passed: refresh and leave the flag unset, so the next
                        // callback checks again.
                        viewModel.updateFanRankingData()
                    }
                }
            }
            false -> {
                Logger.loge("FAN_RANKING_TEST AutoRefreshEffect 자동갱신 off")
            }
        }
    }

    // isEmpty also requires isFirstLoaded. FanRankingContent checks isEmpty before isLoading, so
    // without that guard the null list before the first load would show the empty message instead
    // of the spinner.
    FanRankingScreen(
        isLoading = rankingState.isLoading,
        isEmpty = viewModel.isFirstLoaded && rankingState.fanRankingCandidateList.isNullOrEmpty(),
        error = rankingState.throwable,
        fanRankingArgument = rankingState.fanRankingArgument,
        snackBarHostState = state,
        candidates = rankingState.fanRankingCandidateList,
        highlightedRank = rankingState.selectedPosition,
        fanRankings = rankingState.fanRankings,
        fanRanking = rankingState.myFanRanking,
        onClickBottomButton = {
            val fanRankingArgument = rankingState.fanRankingArgument
            val fanRankingCandidateList = rankingState.fanRankingCandidateList
            val selectedPosition = rankingState.selectedPosition
            if (fanRankingCandidateList.isNullOrEmpty().not() && selectedPosition != null) {
                // 선택된 후보 기반으로 인증서 만들기
                val certificateArgument = when (fanRankingArgument) {
                    is FanRankingArgument.FromVote -> {
                        // Runs only when the candidate list is non-empty and a position is
                        // selected, and selectedPosition is then used as an index into that list.
                        // The analytics rank is 0 when the user has no ranking.
                        AnalyticsMgr.fanRankingFromVoteEventLog("vote_fanranking_click_certificate", fanRankingArgument.voteId, fanRankingCandidateList[selectedPosition].name, rankingState.myFanRanking?.rank ?: 0)
                        // Vote certificates use the vote id and title, flag isVote, and share
                        // through a deep link to the vote.
                        CertificateArgument.FromFanRanking(
                            id = fanRankingArgument.voteId,
                            title = fanRankingArgument.voteTitle,
                            candidateId = fanRankingCandidateList[selectedPosition].id,
                            isVote = true,
                            isCelebChart = false,
                            deepLinkPath = "share/votes/${fanRankingArgument.voteId}",
                            startAt = fanRankingArgument.startAt,
                            endAt = fanRankingArgument.endAt
                        )
                    }
                    is FanRankingArgument.FromChart -> {
                        // Only the groupChartType "celebchamp" counts as isFdi. Every other type,
                        // including an unexpected one, uses the business title and logs the group
                        // chart id.
                        val isFdi = fanRankingArgument.groupChartType == "celebchamp"
                        // yearMonth is split on "-". For the business title only the month part is
                        // used: "07" becomes "7" through toInt, and a missing part becomes "-".
                        // The chart title also uses the first part as the year. A non-numeric
                        // month part makes toInt throw here.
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

                        // The group chart id is sent to analytics only for non-celebchamp charts;
                        // celebchamp charts log null instead.
                        AnalyticsMgr.fanRankingFromChartEventLog("chart_fanranking_click_certificate", fanRankingArgument.groupChartId.takeIf { isFdi.not() }, fanRankingCandidateList[selectedPosition].name, rankingState.myFanRanking?.rank ?: 0)
                        // The chart deep link carries the group chart id, the raw yearMonth and
                        // the sector id. isCelebChart repeats the isFdi test.
                        CertificateArgument.FromFanRanking(
                            id = fanRankingArgument.groupChartId,
                            title = nameForCertification,
                            candidateId = fanRankingCandidateList[selectedPosition].id,
                            isVote = false,
                            isCelebChart = isFdi,
                            deepLinkPath = "share/charts/${fanRankingArgument.groupChartId}/${fanRankingArgument.yearMonth}/${fanRankingArgument.sectorId}",
                            startAt = fanRankingArgument.startAt,
                            endAt = fanRankingArgument.endAt
                        )
                    }
                }

                // 팬랭킹 -> 인증서 화면 진입
                Intent(activity, CertificateActivity::class.java).apply {
                    // The argument is passed under the key BUNDLE_CERTIFICATION, and whoever reads
                    // the extra must use the same key.
                    putExtra("BUNDLE_CERTIFICATION", certificateArgument)
                }.run {
                    // The fan ranking activity is not finished, so it is still there when the user
                    // comes back from the certificate.
                    activity.startActivity(this)
                }
            }
        },
        onNavigationUp = {
            activity.finish()
        },
        onCloseErrorPopUp = {
            scope.launch {
                // The error is cleared and the ranking loaded again.
                viewModel.onError(null)
                // The error is cleared first, so the dialog, which FanRankingContent checks before
                // anything else, closes before the reload starts.
                viewModel.updateFanRankingData()
            }
        },
        onChangeCandidate = {
            viewModel.onChangeCandidate(it)
        },
        onClickDebugAction = {},
    )
}

/**
 * Owns the screen's UI-only state and places it in a Scaffold. The top bar's guide icon sets
 * isBannerVisible to the opposite of the old expanded value, then flips expanded. Opening
 * therefore shows both the guide and the expanded chips, and closing hides both. Chip and flow row
 * heights are measured through callbacks that only ever raise them.
 */
@Composable
fun FanRankingScreen(
    isLoading: Boolean,
    isEmpty: Boolean,
    error: Throwable?,
    fanRankingArgument: FanRankingArgument,
    snackBarHostState: SnackbarHostState,
    candidates: List<FanRankingCandidate>?,
    highlightedRank: Int?,
    fanRankings: List<FanRankingWithKey>?,
    fanRanking: FanRanking?,
    onClickBottomButton: () -> Unit,
    onNavigationUp: () -> Unit,
    onCloseErrorPopUp: () -> Unit,
    onChangeCandidate : (rank: Int) -> Unit,
    onClickDebugAction: () -> Unit,
){
    // Toggled from the top bar overlay and from the info box. It is held here so it survives
    // recomposition of the content. The top bar's guide icon also shows the guide, and the chip
    // toggle hides it.
    var expanded by remember { mutableStateOf(false) }
    // Together with expanded, this decides whether the guide tooltip or the ranking list is
    // visible.
    var isBannerVisible by remember { mutableStateOf(false) }
    var hasOverflow by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    // Measured heights in dp. They start at 0 and are only raised by the callbacks passed to the
    // content.
    var chipHeight by remember { mutableStateOf(0.dp) }
    var flowRowHeight by remember { mutableStateOf(0.dp) }

    // Restarts whenever either height changes, and compares them only once both have been measured
    // as non-zero.
    LaunchedEffect(chipHeight, flowRowHeight) {
        if (chipHeight > 0.dp && flowRowHeight > 0.dp) {

            hasOverflow = flowRowHeight > chipHeight // Zapisz wynik sprawdzenia w stanie

            println("1111 Chip Height: $chipHeight")
            println("1111 FlowRow Height: $flowRowHeight")
            println("1111 Has Overflow: $hasOverflow")
        }

    }

    // systemBarsPadding keeps the top bar and content clear of the status and navigation bars. The
    // Scaffold's own padding is passed on to the content.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .systemBarsPadding(),
        topBar = {
            CelebChampTopAppbar(
                title = stringResource(id = R.string.vote_chart_fanranking_title),
                icon = R.drawable.ic_title_guide_30,
                onIconClick = {
                    isBannerVisible = !expanded
                    expanded = !expanded
                },
                showTitleIcon = true,
                onBackClick = onNavigationUp,
                showBack = true
            )
        },

        content = { paddingValues ->
            FanRankingContent(
                isLoading = isLoading,
                error = error,
                onCloseErrorPopUp = onCloseErrorPopUp,
                isEmpty = isEmpty,
                candidates = candidates,
                density = density,
                snackBarHostState = snackBarHostState,
                chipHeight = chipHeight,
                flowRowHeight = flowRowHeight,
                onHorizontalListItemPositioned = { layoutCoordinates ->
                    val heightDp = with(density) {
                        // The layout size is in pixels, so it is converted with the composition's
                        // density before it is stored as dp.
                        layoutCoordinates.size.height.toDp()
                    }
                    if(flowRowHeight < heightDp) {
                        // Keeps the largest height seen so far. For example, if the expanded box
                        // measured 120dp and the collapsed one later measures 62dp, the value
                        // stays 120dp.
                        flowRowHeight = heightDp
                    }
                },
                setChipHeight = { layoutCoordinates ->
                    val heightDp = with(density) {
                        // Same conversion for the chip height; this callback receives the same
                        // coordinates as the one above.
                        layoutCoordinates.size.height.toDp()
                    }
                    if(chipHeight < heightDp) {
                        // Also keeps only the largest value, so the stored chip height never
                        // shrinks.
                        chipHeight = heightDp
                    }
                },
                setExpanded = { expanded = it },
                expanded = expanded,
                setBannerVisible = { isBannerVisible = it },
                isBannerVisible = isBannerVisible,
                padding = paddingValues,
                fanRankingArgument = fanRankingArgument,
                highlightedRank = highlightedRank,
                onChangeCandidate = onChangeCandidate,
                onClickBottomButton = onClickBottomButton,
                fanRanking = fanRanking,
                fanRankings = fanRankings,

                )
        },
    )
}

/**
 * Picks what fills the Scaffold body from the loading flags. The list state stacks, from the top,
 * the guide tooltip or the ranking list, with the candidate chips between them. The certificate
 * button and snackbar are pinned over the bottom.
 */
@Composable
private fun FanRankingContent(
    isLoading: Boolean,
    isEmpty: Boolean,
    error: Throwable?,
    fanRankingArgument: FanRankingArgument,
    snackBarHostState: SnackbarHostState,
    candidates: List<FanRankingCandidate>?,
    highlightedRank: Int?,
    fanRankings: List<FanRankingWithKey>?,
    fanRanking: FanRanking?,
    setExpanded: (Boolean) -> Unit,
    expanded: Boolean,
    isBannerVisible: Boolean,
    setBannerVisible: (Boolean) -> Unit,
    density: Density,
    padding: PaddingValues,
    onHorizontalListItemPositioned: (LayoutCoordinates) -> Unit,
    onClickBottomButton: () -> Unit,
    onChangeCandidate: (rank: Int) -> Unit,
    onCloseErrorPopUp: () -> Unit,
    onClickDebugAction: () -> Unit = {},
    chipHeight: Dp,
    setChipHeight: (LayoutCoordinates) -> Unit,
    flowRowHeight: Dp,
) {
    // Starts true when a chip height is already known, for example when this content returns after
    // an error or loading state. Otherwise it becomes true on the flow box's first positioning.
    // List taps collapse the chips only after that.
    var isFlowRowBuilt by remember { mutableStateOf(chipHeight > 0.dp) }


    when {
        // The error check comes first. A non-null error shows the dialog even while loading or
        // empty, then emptiness, then loading, and only then the list.
        error != null -> {
            // onCloseErrorPopUp is passed in both callback slots of the dialog, so either way of
            // closing it clears the error and reloads.
            CChampErrorDialog(error, onCloseErrorPopUp, onCloseErrorPopUp)
        }

        isEmpty -> {
            // Only the Scaffold padding is applied, so the placeholder starts right below the top
            // bar.
            FanRankingEmpty(modifier = Modifier.padding(padding), fanRankingArgument = fanRankingArgument)
        }

        isLoading -> {
            // The spinner is centred in the area left after the Scaffold padding.
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = primary060,
                )
            }
        }

        else -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = padding)
            ) {
                // When candidates exist, the 73dp bottom padding keeps the list's end clear of the
                // certificate card. The card uses the same non-empty condition below.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 0.dp)
                        .padding(top = 8.dp)
                        .padding(bottom = if (!candidates.isNullOrEmpty()) 73.dp else 0.dp)
                ) {

                    // The tooltip shows only while both flags are true. Its close action flips
                    // expanded, and that alone hides it again.
                    AnimatedVisibility(visible = isBannerVisible && expanded) {
                        MyFanRankingTooltip(
                            fanRankingGuideTxt = stringResource(id = R.string.vote_chart_fanranking_guide),
                            onCloseGuide = { setExpanded(!expanded) },
                        )
                    }

                    // The flow box's position and size feed both height trackers and mark the chip
                    // row as built. Its chevron clears the banner before toggling, so expanding
                    // from it never shows the guide.
                    FanRankingFlowBox(
                        modifier = Modifier
                            .padding(bottom = 2.dp, top = 4.dp)
                            .onGloballyPositioned {
                                // Both height callbacks receive these same coordinates of the
                                // whole flow box, and each keeps its own maximum.
                                onHorizontalListItemPositioned(it)
                                setChipHeight(it)
                                // After this, taps on the list below may collapse the chips.
                                isFlowRowBuilt = true
                            },
                        fanRankingCandidateList = candidates.orEmpty(),
                        isExpanded = expanded,
                        showToggle = flowRowHeight > chipHeight,
                        selectedIndex = highlightedRank,
                        onSelect = onChangeCandidate,
                        onToggle = { setBannerVisible(false); setExpanded(!expanded) },
                    )

                    // Use this element to change your vote
                    AnimatedVisibility(visible = !isBannerVisible || !expanded) {
                        // The visibility test is the exact negation of the tooltip's, so at any
                        // moment either the list or the tooltip is shown, not both. A tap on the
                        // list with no ripple collapses expanded chips.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    // Collapses only when the chips are expanded and the flow box
                                    // has been laid out, so taps before measurement do nothing.
                                    if (expanded && isFlowRowBuilt) {
                                        setExpanded(false)
                                    }
                                },
                        ) {
                            // The title and the column header scroll with the rows instead of
                            // staying fixed.
                            item { FanRankingTitle(fanRankingArgument = fanRankingArgument) }
                            item { FanRankingHeaderColumn() }
                            // A null list shows only the title and header. Rows are keyed by
                            // uniqueKey, which must be unique across the list because LazyColumn
                            // rejects duplicate keys. Each row also receives the user's own
                            // ranking so it can decide whether to highlight itself.
                            fanRankings?.let { list ->
                                items(count = list.size, key = { idx -> list[idx].uniqueKey }) { idx ->
                                    FanRankingItem(fanRanking = list[idx].fanRanking, otherRanking = fanRanking)
                                }
                            }
                        }
                    }

                    // A fixed 24dp gap after the list, inside the column's bottom padding.
                    Spacer(modifier = Modifier.height(24.dp))

                }

                // Placed last among the column's siblings, so the card is drawn over the list's
                // lower end.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                ) {
                    // Same condition as the 73dp bottom padding, so the reserved space and the
                    // card appear together.
                    if (!candidates.isNullOrEmpty()) {
                        cardContent(fanRanking, onClickBottomButton)
                    }
                }

                // Composed after the card with its own 20dp bottom padding, so snackbars show
                // above the button.
                CelebChampSnackBar(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                    snackBarHostState = snackBarHostState,
                )
            }
        }
    }
}

/**
 * Bottom card with the certificate button. The button is enabled only when the user has their own
 * ranking, and shows grey when disabled. The click is handled by the caller, which in
 * FanRankingRoute builds the certificate argument.
 */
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
        // The 56dp minimum height, together with up to two lines of text, lets a long label wrap
        // instead of being cut at one line.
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

/**
 * Shows the guide tooltip and sets the given state to false when it is closed. The close lambda is
 * remembered once and reused across recompositions.
 */
@Composable
private fun AnimatedVisibilityScope.tooltipContent(showTooltip: MutableState<Boolean>) {
    MyFanRankingTooltip(
        fanRankingGuideTxt = stringResource(id = R.string.vote_chart_fanranking_guide),
        onCloseGuide = remember {
            {
                showTooltip.value = false
            }
        },
    )
}

private fun emptyAction() = Unit

/**
 * One candidate chip. A selected chip uses the primary background with bold white text, the others
 * a light fill with normal text. The 38dp minimum height matches the chevron slot in
 * FanRankingFlowBox. The clip comes after the background, so the debounced click ripple stays
 * inside the same 15dp corners.
 */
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
        // A long candidate name is cut with an ellipsis on one line, so the chip keeps its height
        // and the FlowRow line count stays stable.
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

/**
 * Display name of the ranked vote or chart. It is composable because it reads string resources.
 * For votes it is the title. For charts, yearMonth is split on "-": the first part is the year and
 * the second the month. Missing parts become "-".
 */
@Composable
fun getVoteAndChartName(fanRankingArgument: FanRankingArgument): String {
    return when (fanRankingArgument) {
        is FanRankingArgument.FromVote -> fanRankingArgument.voteTitle
        is FanRankingArgument.FromChart -> {
            // Same split and fallbacks as the certificate title in FanRankingRoute, but with the
            // name string resources instead of the certificate ones.
            val yearMonth = fanRankingArgument.yearMonth
            val splitedYearMonth = yearMonth.split("-")
            val year = splitedYearMonth.getOrNull(0) ?: "-"
            // Parsing to Int drops the leading zero of the month
            val month = splitedYearMonth.getOrNull(1)?.toInt()?.toString() ?: "-"

            // As in the certificate flow, only the type "celebchamp" gets the year-and-month chart
            // name. Any other type gets the group name, month and sector.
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
