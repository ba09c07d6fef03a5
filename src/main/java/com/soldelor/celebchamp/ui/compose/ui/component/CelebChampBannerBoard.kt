/*
 * Shows banner items one at a time, sliding each new item up into place over a background tint
 * chosen by the item's display type. MarqueeText draws each item. It holds text that fits for a
 * fixed time, or scrolls wider text left off screen and back in from the right. When it finishes
 * it calls back, and the board sets a flag that an effect turns into an index step.
 * AnimatedContent then composes a fresh MarqueeText, whose own effect starts the cycle again. A
 * leading "clap " or "firework " in the text is shown as an inline icon.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.soldelor.celebchamp.model.rank.TextRollingBannerBoardItem
import com.soldelor.celebchamp.ui.compose.ui.theme.textDp
import com.soldelor.celebchamp.ui.compose.ui.theme.indigo15
import com.soldelor.celebchamp.ui.compose.ui.theme.primary015
import com.soldelor.celebchamp.ui.compose.ui.theme.rose15
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * The item list must be non-empty, since every lookup takes the index modulo its size.
 * shortTextDuration is in milliseconds and scrollSpeed in pixels per second, as MarqueeText turns
 * distances into tween durations with them.
 */
@Composable
fun CelebChampBannerBoard(
    bannerBoardItems: List<TextRollingBannerBoardItem>,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    color: Color = Color.White,
    shortTextDuration: Long = 3000L,
    scrollSpeed: Float = 200f,
) {
    // Keyed on the list, so a new list restarts from its first item. Otherwise the index keeps
    // growing and is reduced modulo the size: with three items, index 4 shows item 1.
    var currentIndex by remember(bannerBoardItems) { mutableIntStateOf(0) }
    var scrollCompleted by remember(bannerBoardItems) { mutableStateOf(false) }

    val backgroundColor by animateColorAsState(
        targetValue = mapStringToColor(bannerBoardItems[currentIndex % bannerBoardItems.size].displayBgType),
        animationSpec = tween(durationMillis = 500),
        label = "background_color_animation"
    )

    LaunchedEffect(scrollCompleted, currentIndex, bannerBoardItems) {
        if (scrollCompleted) {
            // Counts on past the last item, which is read back modulo the size, so a single item
            // also gets a new target and scrolls again. Resetting the flag re-arms it for the
            // next completion, and the relaunch this causes skips the branch.
            currentIndex++
            scrollCompleted = false
        }
    }

    Box(
        modifier = modifier
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // The content is keyed on the raw index, not the reduced one, so each step counts as a new
        // state. Even a one-item list slides a new copy in from below while the old one leaves
        // upward over 600 ms.
        AnimatedContent(
            targetState = currentIndex,
            transitionSpec = {
                slideInVertically(
                    animationSpec = tween(durationMillis = 600),
                    initialOffsetY = { height -> height }
                ) togetherWith slideOutVertically(
                    animationSpec = tween(durationMillis = 600),
                    targetOffsetY = { height -> -height }
                )
            },
            label = "text_rolling"
        ) { index ->
            MarqueeText(
                text = bannerBoardItems[index % bannerBoardItems.size].displayText,
                style = textStyle,
                color = color,
                scrollSpeed = scrollSpeed,
                shortTextDuration = shortTextDuration,
                onScrollCompleted = {
                    scrollCompleted = true
                }
            )
        }
    }
}

/**
 * Types 1 and 2 get their own tint; 3 and any other value fall back to indigo15.
 */
@Composable
fun mapStringToColor(displayBgTpe: Int): Color {
    return when (displayBgTpe) {
        3 -> indigo15
        1 -> primary015
        2 -> rose15
        else -> {
            indigo15
        }
    }
}

@Composable
private fun MarqueeText(
    text: String,
    color: Color,
    style: TextStyle,
    scrollSpeed: Float,
    shortTextDuration: Long,
    onScrollCompleted: () -> Unit,
    modifier: Modifier = Modifier
) {
    val textMeasurer = rememberTextMeasurer()
    // Stays zero until the first layout pass reports the box width, so the first measurement sees
    // a negative available width and takes the non-scrolling branch.
    var containerWidth by remember { mutableFloatStateOf(0f) }
    var offsetX by remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    
    val fixedPadding = 20.dp
    val appliedPadding = fixedPadding
    // Both horizontal paddings of the Text, 20 dp on each side, are taken out of the width the
    // text may use.
    val paddingPx = with(density) { (2 * appliedPadding).toPx() }
    
    // Measures the unmodified text without a width constraint, giving its full single-line width.
    // A keyword prefix is measured as its letters, not as the icon.
    val textLayoutResult = remember(text, style, color, containerWidth) {
        textMeasurer.measure(
            text = AnnotatedString(text),
            style = style.copy(color = color)
        )
    }
    val textWidth = textLayoutResult.size.width.toFloat()
    val availableWidth = containerWidth - paddingPx
    val needsScrolling = remember(textWidth, availableWidth) {
        textWidth > availableWidth && availableWidth > 0
    }

    // Keyed on text and availableWidth, so when the first real width arrives, the running effect
    // is cancelled mid-delay and restarted in the right branch. textWidth and needsScrolling are
    // read as they were at launch.
    LaunchedEffect(text, availableWidth) {
        if (!needsScrolling) {
            offsetX = 0f
            delay(shortTextDuration)
            onScrollCompleted()
        } else {
            val SPACE_WIDTH_PX = 50f
            val totalScrollDistance = textWidth + SPACE_WIDTH_PX
            val moveToEndDistance = availableWidth + SPACE_WIDTH_PX
            
            val initialDelay = 1500L // 1.5초 대기
            // Each duration is distance over speed, truncated to whole milliseconds. A 600 px text
            // at 200 px/s scrolls 650 px in 3250 ms; with 300 px available, it returns from 350 px
            // in 1750 ms.
            val phase1DurationMs = ((totalScrollDistance / scrollSpeed) * 1000).toInt()
            val phase2DurationMs = ((moveToEndDistance / scrollSpeed) * 1000).toInt()
            
            offsetX = 0f
            delay(initialDelay)
            animate(
                initialValue = 0f,
                targetValue = -totalScrollDistance,
                animationSpec = tween(
                    durationMillis = phase1DurationMs,
                    easing = LinearEasing
                )
            ) { value, _ ->
                offsetX = value
            }
            
            // Jumps the text past the right side, by the visible width plus the 50 px gap, so it
            // re-enters from the right instead of sliding back from the left.
            offsetX = moveToEndDistance
            animate(
                initialValue = moveToEndDistance,
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = phase2DurationMs,
                    easing = LinearEasing
                )
            ) { value, _ ->
                offsetX = value
            }
            
            // Holds the text at rest for 800 ms before asking for the next item.
            delay(800L)
            onScrollCompleted()
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { size ->
                containerWidth = size.width.toFloat()
                println("Container width changed: $containerWidth")
            }
            .clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        val triggerKeywords = setOf("clap", "firework")
        // Matches a keyword only at the very start and only when a space follows, so "clap" alone
        // or "Clap " stays plain text; "firework Well done" is shown as "Well done".
        val needsEmoji = triggerKeywords.any { keyword -> text.startsWith("$keyword ") }
        
        val displayText = if (needsEmoji) {
            val matchedKeyword = triggerKeywords.first { keyword -> text.startsWith("$keyword ") }
            text.substring(matchedKeyword.length).trimStart()
        } else {
            text
        }

        // These ids must equal those passed to appendInlineContent below; each icon sits in a 14
        // by 14 box centred on the text line.
        val inlineContent = mapOf(
            "clap_id" to InlineTextContent(
                Placeholder(
                    width = 14.textDp,
                    height = 14.textDp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                ComposableSingletonsCelebChampBannerBoardKt.clapIcon(it)
            },
            "firework_id" to InlineTextContent(
                Placeholder(
                    width = 14.textDp,
                    height = 14.textDp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                ComposableSingletonsCelebChampBannerBoardKt.congratsIcon(it)
            }
        )

        // The offset lambda reads offsetX during placement, so each animation frame moves the text
        // without recomposing it. With softWrap off and one line, the text cannot wrap inside the
        // box.
        Text(
            text = buildAnnotatedString {
                if (needsEmoji) {
                    // Only two keywords exist, so anything other than "clap" maps to the firework
                    // icon.
                    val keyword = triggerKeywords.first { text.startsWith("$it ") }
                    val inlineContentId = when (keyword) {
                        "clap" -> "clap_id"
                        else -> "firework_id"
                    }
                    // "[icon]" is the alternate text that stands for the icon in the string.
                    appendInlineContent(inlineContentId, "[icon]")
                    append("  ") // 2개 공백
                }
                append(displayText)
            },
            modifier = Modifier
                .offset { IntOffset(offsetX.roundToInt(), 0) }
                .wrapContentSize()
                .padding(horizontal = appliedPadding, vertical = 12.dp),
            style = style,
            color = color,
            overflow = TextOverflow.Visible,  // 명시적 오버플로우 설정
            softWrap = false,
            maxLines = 1,
            inlineContent = inlineContent
        )
    }
}
