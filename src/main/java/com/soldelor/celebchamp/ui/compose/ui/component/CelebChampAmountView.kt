/*
 * Renders a rose balance in Compose: a total line with a rose icon, and under it either one row or
 * two columns that split the balance into paid and free parts, plus an optional purchase-bonus
 * note. Each shown amount has its own Animatable, which a keyed LaunchedEffect tweens over 1000 ms
 * when the incoming RoseAmount changes, while a rememberSaveable "before" value keeps a recreated
 * screen from replaying the tween. The choice between one row and two columns is made during
 * composition by measuring the text against the width that onGloballyPositioned last reported. A
 * sidebar variant shows only the animated total, and a separate helper animates a Long target into
 * a Float state.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.model.my.RoseAmount
import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray060
import com.soldelor.celebchamp.ui.compose.ui.theme.gray065
import com.soldelor.celebchamp.ui.compose.ui.theme.gray070
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews
import com.soldelor.celebchamp.R

/**
 * Full balance view. Takes the balance from roseAmount.paidAmount and roseAmount.freeAmount, and
 * every shown number is the current frame of an Animatable rather than the raw value.
 * showPurchaseBonus only gates the note at the bottom. That note is also hidden when the balance
 * is empty, so a 0/0 balance shows just the "none" line.
 */
@Composable
fun CelebChampAmountView(
    modifier: Modifier = Modifier,
    showPurchaseBonus: Boolean = true,
    roseAmount: RoseAmount,
) {
    // True in Android Studio previews. It is used further down to skip the DeviceMgr language
    // check there.
    val isPlayMode = LocalInspectionMode.current
    val context = LocalContext.current
    // Keyed on the roseAmount instance, so a new RoseAmount object rebuilds the derived state. For
    // example, paid 0 and free 0 give a sum of 0, which selects the empty branch below.
    val isEmptyAmount by remember(roseAmount) {
        derivedStateOf { roseAmount.paidAmount + roseAmount.freeAmount == 0L }
    }

    // Measures the paid/free row off-screen so the layout can switch to two columns when that row
    // would wrap.
    val textMeasurer = rememberTextMeasurer()
    // Saved across recreation so the spacer height and layout chosen last time are used on the
    // first frame, before a new measurement runs.
    var showSingleLine by rememberSaveable { mutableStateOf(true) }
    // Fallback measuring width in pixels until the Row reports its real width. For example, 320 dp
    // at a density of 3.0 gives 960 px.
    val initialTextWidth = with(LocalDensity.current) { 320.dp.toPx().toInt() }
    // Written by onGloballyPositioned after each layout. The change recomposes the view, and the
    // next measurement uses the real Row width.
    var totalTextWidth by rememberSaveable { mutableIntStateOf(initialTextWidth) }

    // Keys that tie each appendInlineContent call to its entry in inlineRoseContent. A placeholder
    // whose id has no entry in the map gets no icon.
    val rosePlusId = "rose_id"
    val plusId = "plus_id"

    // Tween length in milliseconds, shared by all three amount animations in this function.
    val animationSpan = 1000
    // 잔여로즈 (paidAmount + freeAmount)
    val totalRoseAmount = (roseAmount.paidAmount + roseAmount.freeAmount)
    // Created once with the first total and never re-keyed. Later totals reach it only through
    // animateTo or snapTo in the effect below.
    val animatedTotalRoseAmount = remember {
        Animatable(totalRoseAmount.toFloat())
    }
    // Last total the animation finished on. Because it is saveable, a recreated screen starts with
    // before equal to the current total and does not animate again.
    var totalBeforeRoseAmount by rememberSaveable {
        mutableLongStateOf(roseAmount.paidAmount + roseAmount.freeAmount)
    }
    // Restarts only when the sum changes. A restart cancels any tween still running, and the new
    // one then starts from that tween's intermediate value.
    LaunchedEffect(roseAmount.paidAmount + roseAmount.freeAmount) {
        val currentTotalRose = roseAmount.paidAmount + roseAmount.freeAmount
        // Example: before is 6000 and the new total is 6500, so the count tweens 6000→6500 in one
        // second and before becomes 6500. If the total returns to 6000 halfway through, the tween
        // is cancelled before "before" is updated. Before then still equals 6000, so the else
        // branch snaps the value back to 6000.
        if (currentTotalRose != totalBeforeRoseAmount) {
            animatedTotalRoseAmount.animateTo(
                currentTotalRose.toFloat(),
                animationSpec = tween(durationMillis = animationSpan)
            )
            // Runs only if animateTo finishes. A cancelled tween leaves before at the older value,
            // so the next change is compared against it.
            totalBeforeRoseAmount = roseAmount.paidAmount + roseAmount.freeAmount
        } else if (animatedTotalRoseAmount.value != currentTotalRose.toFloat()) {
            animatedTotalRoseAmount.snapTo(currentTotalRose.toFloat())
        }
    }

    // 유료로즈 (paidAmount)
    val animatedPaidRoseAmount = remember {
        Animatable(roseAmount.paidAmount.toFloat())
    }
    // Same before/animate/snap pattern as the total, applied to the paid part only.
    var paidBeforeRoseAmount by rememberSaveable { mutableLongStateOf(roseAmount.paidAmount) }
    // Keyed on paidAmount alone, so a change that moves only freeAmount does not restart this
    // animation.
    LaunchedEffect(roseAmount.paidAmount) {
        if (roseAmount.paidAmount != paidBeforeRoseAmount) {
            animatedPaidRoseAmount.animateTo(
                roseAmount.paidAmount.toFloat(),
                animationSpec = tween(durationMillis = animationSpan)
            )
            paidBeforeRoseAmount = roseAmount.paidAmount
        } else if (animatedPaidRoseAmount.value != roseAmount.paidAmount.toFloat()) {
            animatedPaidRoseAmount.snapTo(roseAmount.paidAmount.toFloat())
        }
    }

    // 무료로즈 (freeAmount)
    val animatedFreeRoseAmount = remember {
        Animatable(roseAmount.freeAmount.toFloat())
    }
    // Same pattern for the free part, with its own saved "before" value.
    var freeBeforeRoseAmount by rememberSaveable { mutableLongStateOf(roseAmount.freeAmount) }
    // Keyed on freeAmount alone, independent of the paid and total animations.
    LaunchedEffect(roseAmount.freeAmount) {
        if (roseAmount.freeAmount != freeBeforeRoseAmount) {
            animatedFreeRoseAmount.animateTo(
                roseAmount.freeAmount.toFloat(),
                animationSpec = tween(durationMillis = animationSpan)
            )
            freeBeforeRoseAmount = roseAmount.freeAmount
        } else if (animatedFreeRoseAmount.value != roseAmount.freeAmount.toFloat()) {
            animatedFreeRoseAmount.snapTo(roseAmount.freeAmount.toFloat())
        }
    }


    // Outer column: the balance block first, then the optional bonus note, centred horizontally.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        /* 잔여 로즈 */
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 22.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Inline Content: <rose icon>, <plus icon>
                val inlineRoseContent = mapOf(
                    rosePlusId to InlineTextContent(
                        Placeholder(
                            width = 16.sp,
                            height = 16.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                        )
                    ) {
                        // Rose icon drawn into the 16 sp placeholder. Color.Unspecified keeps the
                        // drawable's own colours instead of tinting it.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.intro_rose),
                            contentDescription = "",
                            tint = Color.Unspecified,
                        )
                    },
                    plusId to InlineTextContent(
                        Placeholder(
                            width = 16.sp,
                            height = 16.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                        )
                    ) {
                        // Plus icon used between the paid and free amounts in the single-row text.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.shop_ic_purchase_plus),
                            contentDescription = "",
                            tint = Color.Unspecified,
                        )
                    }
                )


                // Picks the empty or filled layout from isEmptyAmount.
                when {
                    // 빈 상태
                    isEmptyAmount -> {
                        // Empty state: rose icon, a space, then the "none" string, centred in
                        // blue-gray.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = buildAnnotatedString {
                                appendInlineContent(rosePlusId, "[icon]")
                                append(" ")
                                append(stringResource(id = R.string.myprofile_rose_none))
                            },
                            inlineContent = inlineRoseContent,
                            style = TextStyle(
                                color = blueGray060,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Center,
                                lineHeight = 24.sp
                            )
                        )
                    }

                    // 채운 상태
                    !isEmptyAmount -> {
                        // 잔여 로즈
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = buildAnnotatedString {
                                // Label, icon, then the animated total in bold 19 sp. The spans
                                // override the 15 sp gray base style given in TextStyle.
                                append(stringResource(R.string.rose_total))
                                append(" ")
                                // inline icon
                                appendInlineContent(rosePlusId, "[icon]")
                                append(" ")
                                withStyle(
                                    SpanStyle(
                                        color = gray070,
                                        fontSize = 19.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    // Truncates the animation's current Float to an Int before
                                    // formatting, so the number counts up in whole steps while the
                                    // tween runs.
                                    append(animatedTotalRoseAmount.value.toInt().exToCommaText())
                                }
                            },
                            inlineContent = inlineRoseContent,
                            style = TextStyle(
                                color = gray065,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Center,
                                lineHeight = 22.sp
                            )
                        )
                        // 10 dp above the single row or 14 dp above the two columns, following the
                        // last measured layout.
                        Spacer(modifier = Modifier.size(if (showSingleLine) 10.dp else 14.dp))
                        // [소진개념] 텍스트
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned {
                                    // Stores the Row's width in pixels, which becomes the
                                    // measuring constraint on the next composition.
                                    totalTextWidth = it.size.width
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Built from the target amounts, not the animated ones, so the one-row
                            // or two-column choice stays fixed while the numbers count.
                            val originalRoseAmountText = getOriginalRoseAmountText(
                                roseAmount.paidAmount,
                                roseAmount.freeAmount,
                                inlineId = plusId
                            )
                            // Lays the text out at exactly totalTextWidth and keeps one row only
                            // if it fits in a single line. No placeholders are passed here, so the
                            // "[icon]" alternate text is measured where the plus icon would sit.
                            // The measuring style (17 sp bold) differs from the 14 sp style the
                            // visible row uses.
                            showSingleLine = textMeasurer.measure(
                                text = originalRoseAmountText,
                                style = TextStyle(
                                    color = gray070,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = spoqa_han_sans_neo_font,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 24.sp
                                ),
                                constraints = Constraints.fixedWidth(totalTextWidth)
                            ).lineCount <= 1

                            // The result is written to showSingleLine during composition, so this
                            // branch and the spacer above follow the same measurement.
                            if (showSingleLine) {
                                // 한줄 텍스트
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = getOriginalRoseAmountText(
                                        animatedPaidRoseAmount.value.toLong(),
                                        animatedFreeRoseAmount.value.toLong(),
                                        inlineId = plusId
                                    ),
                                    inlineContent = inlineRoseContent,
                                    style = TextStyle(
                                        color = gray065,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            } else {
                                // 두줄 텍스트
                                Text(
                                    text = buildAnnotatedString {
                                        // Two-column layout: each column puts its label above its
                                        // bold animated amount, using a newline.
                                        append(stringResource(R.string.rose_infinite))
                                        append("\n")
                                        withStyle(
                                            SpanStyle(
                                                color = gray070,
                                                fontSize = 18.sp,
                                                fontWeight = FontWeight.Bold
                                            )
                                        ) {
                                            append(animatedPaidRoseAmount.value.toInt().exToCommaText())
                                        }
                                    },
                                    style = TextStyle(
                                        color = gray065,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center
                                    )
                                )
                                // 6 dp gaps on both sides of the plus icon, which here is a
                                // standalone Icon rather than inline text content.
                                Spacer(modifier = Modifier.size(6.dp))
                                // <plus icon>
                                Icon(
                                    imageVector = ImageVector.vectorResource(id = R.drawable.shop_ic_purchase_plus),
                                    contentDescription = "",
                                    tint = Color.Unspecified,
                                )
                                Spacer(modifier = Modifier.size(6.dp))
                                Text(
                                    text = buildAnnotatedString {
                                        append(stringResource(R.string.rose_limit))
                                        append("\n")
                                        withStyle(
                                            SpanStyle(
                                                color = gray070,
                                                fontSize = 18.sp,
                                                fontWeight = FontWeight.Bold
                                            )
                                        ) {
                                            // Free amount, truncated and formatted the same way as
                                            // the paid column.
                                            append(animatedFreeRoseAmount.value.toInt().exToCommaText())
                                        }

                                    },
                                    style = TextStyle(
                                        color = gray065,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = spoqa_han_sans_neo_font,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }

                        }
                    }

                    // default
                    else -> {
                        // Single blank line in the empty-state style.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = " ",
                            style = TextStyle(
                                color = blueGray060,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = spoqa_han_sans_neo_font,
                                textAlign = TextAlign.Center,
                                lineHeight = 24.sp
                            )
                        )
                    }
                }
            }

        }

        // 구매 보너스 로즈 안내
        if (showPurchaseBonus && !isEmptyAmount) {
            // Purchase-bonus note: a bold primary-coloured lead string followed by a regular gray
            // string.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = primary060,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(stringResource(R.string.charge_purchase_bonus))
                    }
                    // Puts a space between the two strings only outside previews and when
                    // DeviceMgr.isDeviceLanguageKorean reports false. Because of the && order,
                    // previews never call DeviceMgr, so they show no space.
                    if (!isPlayMode && !DeviceMgr.isDeviceLanguageKorean(context)) {
                        append(" ")
                    }
                    append(stringResource(R.string.charge_purchase_bonus_used))
                },
                style = TextStyle(
                    color = gray060,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = spoqa_han_sans_neo_font,
                    textAlign = TextAlign.Center
                )
            )
            // 10 dp gap below the note, present only when the note is shown.
            CelebChampSpacer(height = 10.dp)
        }
    }
}

/**
 * Preview of the empty state: 0 paid plus 0 free selects the "none" line and hides the bonus note.
 */
@Preview(showBackground = true)
@Composable
fun CelebChampAmountViewEmptyAmountPreview() {
    CelebChampAmountView(
        roseAmount = RoseAmount(
            paidAmount = 0L,
            freeAmount = 0
        ),
    )
}


@Composable
private fun getOriginalRoseAmountText(
    paidAmount: Long,
    freeAmount: Long,
    inlineId: String
) = buildAnnotatedString {
    append(stringResource(R.string.rose_infinite))
    append(" ")
    withStyle(
        SpanStyle(
            color = gray070,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    ) {
        append(paidAmount.exToCommaText())
    }
    append(" ")
    // Without the matching entry in the inlineContent map passed to Text, this placeholder shows
    // no icon.
    appendInlineContent(inlineId, "[icon]")
    append(" ")
    append(stringResource(R.string.rose_limit))
    append(" ")
    withStyle(
        SpanStyle(
            color = gray070,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    ) {
        append(freeAmount.exToCommaText())
    }
}


/* CelebChampAmountViewForSidebar ------------------------------------------------------------------------------------------------------ */
@Composable
fun CelebChampAmountViewForSidebar(
    modifier: Modifier = Modifier,
    roseAmount: RoseAmount,
) {
    // Sidebar variant: only the animated total line, with the same one-second tween and saved
    // "before" logic as the full view.
    val animationSpan = 1000
    // 잔여로즈 (paidAmount + freeAmount)
    val totalRoseAmount = (roseAmount.paidAmount + roseAmount.freeAmount)
    val animatedTotalRoseAmount = remember {
        Animatable(totalRoseAmount.toFloat())
    }
    // Keeps a recreated sidebar from replaying the tween when the total has not changed.
    var totalBeforeRoseAmount by rememberSaveable {
        mutableLongStateOf(roseAmount.paidAmount + roseAmount.freeAmount)
    }
    // Keyed on the sum, so shifting rose between paid and free with an unchanged total leaves the
    // count unchanged.
    LaunchedEffect(roseAmount.paidAmount + roseAmount.freeAmount) {
        val currentTotalRose = roseAmount.paidAmount + roseAmount.freeAmount
        if (currentTotalRose != totalBeforeRoseAmount) {
            animatedTotalRoseAmount.animateTo(
                currentTotalRose.toFloat(),
                animationSpec = tween(durationMillis = animationSpan)
            )
            totalBeforeRoseAmount = roseAmount.paidAmount + roseAmount.freeAmount
        } else if (animatedTotalRoseAmount.value != currentTotalRose.toFloat()) {
            animatedTotalRoseAmount.snapTo(currentTotalRose.toFloat())
        }
    }

    // Column that holds the single total line.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Inline Content: <rose icon>
        val rosePlusId = "rose_id"
        // Only the rose icon is registered, because the sidebar text has no plus placeholder.
        val inlineRoseContent = mapOf(
            rosePlusId to InlineTextContent(
                Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.intro_rose),
                    contentDescription = "",
                    tint = Color.Unspecified,
                )
            }
        )

        // Label, rose icon, and the animated total as a bold 19 sp span on a 15 sp gray base,
        // centred.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = buildAnnotatedString {
                append(stringResource(R.string.rose_total))
                append(" ")
                // inline icon
                appendInlineContent(rosePlusId, "[icon]")
                append(" ")
                withStyle(
                    SpanStyle(
                        color = gray070,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // The current animation frame, truncated to Int and formatted for display.
                    append(animatedTotalRoseAmount.value.toInt().exToCommaText())
                }
            },
            inlineContent = inlineRoseContent,
            style = TextStyle(
                color = gray065,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = spoqa_han_sans_neo_font,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
        )
    }
}


/* ROSE Preview -----------------------------------------------------------------------------------------------------------*/
@DevicePreviews
@Composable
fun CelebChampAmountViewPreview() {
    // Filled-state preview: paid 5000 plus free 1000 gives a total of 6000, with the bonus note
    // shown.
    CelebChampAmountView(
        roseAmount = RoseAmount(
            paidAmount = 5000L,
            freeAmount = 1000
        )
    )
}


/**
 * Animated Float state
 */
@Composable
fun animateFloatAsState(targetValue: Long): State<Float> {
    // Starts at 0f, so on first composition the value tweens up from zero; for a target of 5000 it
    // moves from 0 to 5000 in one second. The saved value lets a recreated screen start from where
    // it left off.
    val state = rememberSaveable { mutableFloatStateOf(0f) }
    // A new target cancels the running animate call, and the next one starts from the intermediate
    // floatValue.
    LaunchedEffect(targetValue) {
        // When the state already holds the target, it is set directly and no animation runs.
        if (state.floatValue == targetValue.toFloat()) {
            state.floatValue = targetValue.toFloat()
        } else {
            // Writes every frame into floatValue, so callers reading the returned State recompose
            // on each step.
            animate(
                initialValue = state.floatValue,
                targetValue = targetValue.toFloat(),
                animationSpec = tween(durationMillis = 1000)
            ) { value, _ ->
                state.floatValue = value
            }
        }
    }
    // Returned as a read-only State; only this function's effect writes it.
    return state
}
