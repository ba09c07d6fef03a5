/*
 * Renders two animated sign-board widgets and a scaffold screen, along with their previews.
 * ElectricSignBoard rolls its texts upward one at a time through AnimatedContent. Each text is
 * drawn by MarqueeText, which measures the text against its container, scrolls it sideways when it
 * overflows, and then calls back so the board advances its index. RollingTextBoard does the same
 * job with one effect: a hidden Text measures the current item and an Animatable slides it left.
 * TemplateRoute collects the view model's state and one-off effects and hands them to
 * TemplateScreen, which layers content, an error dialog and a loading overlay inside a Scaffold.
 */
package com.soldelor.celebchamp.ui.test.template

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.soldelor.celebchamp.ext.rememberFlowWithLifecycle
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.my.UserMe
import com.soldelor.celebchamp.ui.certificate.roundedBackground
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampSnackBar
import com.soldelor.celebchamp.ui.compose.ui.component.CelebChampTopAppbar
import com.soldelor.celebchamp.ui.compose.ui.component.rebuilding.CChampErrorDialog
import com.soldelor.celebchamp.ui.compose.ui.theme.alertGreen
import com.soldelor.celebchamp.ui.compose.ui.theme.gray020
import com.soldelor.celebchamp.ui.compose.ui.theme.gray030
import com.soldelor.celebchamp.ui.compose.ui.theme.primary060
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.DevicePreviews

import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both textList and colorList must be non-empty, because each is indexed with a modulo by its own
 * size. The two lists may differ in length: with 4 texts and 3 colours, index 3 gets colorList[0].
 */
@Composable
fun ElectricSignBoard(
    textList: List<String>,
    colorList: List<Color>,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.headlineMedium,
    color: Color = Color.White,
    shortTextDuration: Long = 3000L,
    scrollSpeed: Long = 50L
) {
    // Only MarqueeText's completion callback advances this index, through the effect below. It
    // always stays in the range 0 until textList.size.
    var currentIndex by remember { mutableIntStateOf(0) }
    var scrollCompleted by remember { mutableStateOf(false) }
    // Grows by one on every completion and keys the MarqueeText below. With a one-item list, (0 +
    // 1) % 1 leaves currentIndex at 0 and AnimatedContent never changes. The new key still throws
    // away the old MarqueeText state, so its effect restarts and the text loops.
    var scrollCycle by remember { mutableIntStateOf(0) }

    val backgroundColor by animateColorAsState(
        targetValue = colorList[currentIndex % colorList.size],
        animationSpec = tween(500),
        label = "background_color_animation"
    )

    // Resetting scrollCompleted to false relaunches this effect, but the if guard makes that
    // second run do nothing, so each completion advances exactly one step.
    LaunchedEffect(scrollCompleted, currentIndex) {
        // 텍스트가 스크롤 완료 되면 현재 인덱스 값을 업데이트
        if(scrollCompleted) {
            currentIndex = (currentIndex + 1) % textList.size
            scrollCompleted = false
            scrollCycle++
        }
    }

    Box(
        modifier = roundedBackground(8f, modifier, backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // 전광판 롤링 효과
        AnimatedContent(
            targetState = currentIndex,
            transitionSpec = {
                // 아래에서 위로 슬라이드
                (slideInVertically(
                    animationSpec = tween(600),
                    initialOffsetY = { it }
                ) togetherWith slideOutVertically(
                    animationSpec = tween(600),
                    targetOffsetY = { -it }
                ))
            },
            label = "text_rolling"
        ) { index ->
            key(scrollCycle) {
                // The index comes from AnimatedContent and can belong to the outgoing item while
                // the transition runs. Taking it modulo the list size keeps that index within
                // textList.
                MarqueeText(
                    text = textList[index % textList.size],
                    color = color,
                    style = style,
                    scrollSpeed = scrollSpeed,
                    shortTextDuration = shortTextDuration,
                    onScrollCompleted = {
                        scrollCompleted = true
                    }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ElectricSignBoardExample() {
    
    // 샘플 데이터
    val list = listOf(
        "안녕하세요! 환영합니다!",
        "이것은 매우 긴 텍스트입니다. 좌우로 스크롤되어야 합니다.",
        "짧은 텍스트",
        "또 다른 매우 매우 긴 텍스트로 전광판 기능을 테스트해보겠습니다!"
    )
    val colors = listOf(
        Color.Red,
        Color.Blue,
        Color.Green,
        Color.Magenta,
    )
    
    ElectricSignBoard(
        textList = list,
        colorList = colors,
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(16.dp),
        shortTextDuration = 3000L,
        scrollSpeed = 15L
    )
}

/**
 * Shows one line of text centred in a clipped box. If the text is wider than the box, it plays two
 * scroll passes before calling onScrollCompleted. If it fits, it holds for shortTextDuration and
 * then calls back. Either way the callback fires once per effect run.
 */
@Composable
private fun MarqueeText(
    text: String,
    color: Color,
    style: TextStyle,
    scrollSpeed: Long,
    shortTextDuration: Long,
    onScrollCompleted: () -> Unit,
    modifier: Modifier = Modifier
) {
    val textMeasurer = rememberTextMeasurer()
    // Stays 0 until onSizeChanged reports the box width, and needsScrolling is false while it is
    // 0.
    var containerWidth by remember { mutableFloatStateOf(0f) }
    var offsetX by remember { mutableFloatStateOf(0f) }
    
    // 텍스트 너비 측정
    val textWidth = remember(text, style, color, containerWidth) {
        // Measures the text on a single line in the given style, with no width limit, so the
        // result can be compared directly with the container width.
        textMeasurer.measure(
            text = AnnotatedString(text),
            style = style.copy(color = color)
        ).size.width.toFloat()
    }

    // For example, a 900px text in a 600px box scrolls, while a 500px text in the same box, or any
    // text before the width is known, takes the short path.
    val needsScrolling = textWidth > containerWidth && containerWidth > 0f

    // On first composition containerWidth is still 0, so this run takes the short path and starts
    // its delay. When onSizeChanged sets the real width, the key changes, that run is cancelled
    // before it calls back, and the effect starts again with the correct decision.
    LaunchedEffect(text, containerWidth) {
        println("MarqueeText: text=$text, needsScrolling=$needsScrolling, containerWidth=$containerWidth, textWidth=$textWidth")
        
        if (!needsScrolling) {
            // 짧은 텍스트인 경우
            println("Short text, no scrolling")
            // The Box centres the text, so an offset of 0 means it sits centred for the whole
            // hold.
            offsetX = 0f
            delay(shortTextDuration)
            onScrollCompleted()
            return@LaunchedEffect
        }

        println("Starting scroll animation")
        // 긴 텍스트인 경우 스크롤 애니메이션
        repeat(2) { iteration ->
            println("Scroll cycle: ${iteration + 1}")
            
            // 텍스트를 왼쪽 끝부터 시작
            offsetX = 0f
            // Each of the two passes works like this: pause, slide left by textWidth + 50, jump to
            // containerWidth + 50, slide back to 0, then pause again. Each slide lasts distance *
            // scrollSpeed / 8 ms. With textWidth 800, containerWidth 400 and scrollSpeed 50, the
            // passes last (850*50/8).toInt() = 5312 ms and (450*50/8).toInt() = 2812 ms.
            delay(1500) // 시작 멈춤
            
            // 왼쪽으로 스크롤 (텍스트가 완전히 사라질 때까지)
            animate(
                initialValue = 0f,
                targetValue = -(textWidth + 50f),
                animationSpec = tween(
                    durationMillis = ((textWidth + 50f) * scrollSpeed / 8).toInt(),
                    easing = LinearEasing
                )
            ) { value, _ -> offsetX = value }
            
            // 텍스트를 즉시 오른쪽으로 이동
            offsetX = containerWidth + 50f
            
            // 오른쪽에서 중앙으로 스크롤
            animate(
                initialValue = containerWidth + 50f,
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = ((containerWidth + 50f) * scrollSpeed / 8).toInt(),
                    easing = LinearEasing
                )
            ) { value, _ -> offsetX = value }
            
            // After both iterations, one long text has taken 2 × (1500 + slide out + slide in +
            // 800) ms in total.
            delay(800) // 중앙에서 잠시 멈춤
        }
        
        println("Scroll completed")
        // The parent's index only advances from here, after both passes, because the parent
        // listens for this callback.
        onScrollCompleted()
    }

    // The box reports its own width through onSizeChanged, and clipToBounds hides the text while
    // it is offset outside the box. The offset is read inside the offset lambda, so each animation
    // frame only re-places the Text.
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
        // With maxLines 1, softWrap false and overflow Visible, the text lays out at its full
        // width instead of wrapping or being cut with an ellipsis. That full width is what the
        // offset animation moves.
        Text(
            text = text,
            color = color,
            style = style,
            maxLines = 1,
            softWrap = false,
            overflow = TextOverflow.Visible,
            modifier = Modifier
                .offset { IntOffset(offsetX.roundToInt(), 0) }
                .wrapContentSize()
                .padding(horizontal = 8.dp)
        )
    }
}

/**
 * Cycles through items on a fixed-height coloured board with an upward slide. An item that is
 * wider than the board first slides left far enough to bring its end into view. items must be
 * non-empty, because every step wraps the index with % items.size.
 */
@Composable
fun RollingTextBoard(
    items: List<String>,
    colors: List<Color>,
    intervalMillis: Long = 3000L,
    slideHorizontalMillis: Int = 2000,
    heightDp : Int = 60,
    textSizeSp : Int = 24
) {
    var index by remember { mutableIntStateOf(0) }
    // A missing colour falls back to black. For example, with 3 items and 2 colours, index 2 is
    // shown on black.
    val backgroundColor = colors.getOrElse(index) { Color.Black }

    // Both widths are in pixels and are filled in by onGloballyPositioned, so they stay 0 until
    // the first layout. The hidden Text and the Box each apply their 16dp padding before
    // measuring, so both widths exclude that padding and can be compared.
    var boxWidthPx by remember { mutableStateOf(0) }
    var textWidthPx by remember { mutableStateOf(0) }

    // 가로 슬라이딩을 위한 Animatable
    val offsetX = remember { Animatable(0f) }
    // Gates the translation in graphicsLayer, so the offset only applies during the sideways slide
    // and both the incoming and outgoing texts sit at 0 during the vertical roll.
    var isHorizontalRolling by remember { mutableStateOf(false) }
    val animateColor by animateColorAsState(targetValue = backgroundColor)

    // 롤링 로직
    LaunchedEffect(index, boxWidthPx, textWidthPx) {
        // The effect is keyed on the index and both widths. A new item changes textWidthPx once it
        // is measured, which cancels the current run and starts it again from the reset below.
        Logger.logw("index : $index, boxWidthPx : $boxWidthPx, textWidthPx : $textWidthPx")

        // 1. 날아가기 전에 위치 초기화
        offsetX.snapTo(0f)
        // Snapping to 0 before anything else means a run that was cancelled mid-slide never leaves
        // the next item shifted.
        isHorizontalRolling = false
        
        // A box width of 0 means the layout has not happened yet, so the item just waits
        // intervalMillis and advances. Text that is exactly as wide as the box also waits and
        // advances without sliding.
        if (boxWidthPx <= 0 || textWidthPx <= boxWidthPx) {
            // 박스보다 짧거나 같으면 기본 롤링
            delay(intervalMillis)
            index = (index + 1) % items.size
            return@LaunchedEffect
        }

        // 2. 가로 슬라이딩 - 항상 같은 방식 (오른쪽에서 왼쪽으로)
        isHorizontalRolling = true

        // 최소 대기 시간 (날아가기 전)
        delay(700L)
        // 왼쪽 날아가는 애니메이션
        offsetX.animateTo(
            -(textWidthPx - boxWidthPx).toFloat(),
            tween(slideHorizontalMillis, easing = LinearEasing)
        )

        // 3. 날아간 후 대기
        delay(1000L)
        // 4. 다음 인덱스로
        isHorizontalRolling = false
        // A wide item takes 700 ms of waiting, then slideHorizontalMillis of sliding, then 1000 ms
        // of waiting before this step. For example, textWidthPx 900 and boxWidthPx 600 slide to
        // -300 over 2000 ms, for 3700 ms in total.
        index = (index + 1) % items.size
    }

    // 최대 크기 측정용 (보이지 않음)
    Text(
        text = items[index],
        modifier = Modifier
            .wrapContentWidth(unbounded = true)
            .padding(horizontal = 16.dp)
            .onGloballyPositioned {
                // 항상 텍스트 측정
                textWidthPx = it.size.width
            }
            .background(Color.Transparent)
            .alpha(0f),
        maxLines = 1,
        softWrap = false,
        style = TextStyle(
            color = Color.Transparent,
            fontSize = textSizeSp.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = spoqa_han_sans_neo_font,
            textAlign = TextAlign.Center,
        )
    )

    // The background and fixed height come from roundedBackground. Because the horizontal padding
    // is applied before onGloballyPositioned, boxWidthPx is the inner width the text has to fit
    // into.
    Box(
        modifier = roundedBackground(8f, Modifier
            .fillMaxWidth()
            .height(heightDp.dp), animateColor)
            .padding(horizontal = 16.dp)
            .onGloballyPositioned { boxWidthPx = it.size.width },
        contentAlignment = Alignment.Center
    ) {
        // 전광판 - 아래에서 위로 스크롤
        AnimatedContent(
            targetState = index,
            transitionSpec = {
                (slideInVertically { it } togetherWith slideOutVertically { -it })
            }
        ) { targetIndex ->
            Text(
                text = items[targetIndex],
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // Reading offsetX.value inside the graphicsLayer block means each
                        // animation frame only redraws the layer and does not recompose the Text.
                        translationX = if (isHorizontalRolling) offsetX.value else 0f
                    },
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Clip,
                style = TextStyle(
                    color = white,
                    fontSize = textSizeSp.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = spoqa_han_sans_neo_font,
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RollingTextBoardPreview() {
    // The two items show both paths: the first fits and rolls on a timer, while the second slides
    // left before rolling.
    Surface {
        RollingTextBoard(
            items = listOf(
                "짧은 텍스트",
                "이것은 매우 긴 텍스트입니다. 좌우로 스크롤되어야 합니다."
            ),
            colors = listOf(
                Color.Red,
                Color.Blue
            )
        )
    }
}

/**
 * Connects TemplateScreen to the view model. Finishing the activity handles back navigation, and
 * closing the error popup launches the suspend block returned by templateRouteOnError in the
 * composition's scope.
 */
@Composable
fun TemplateRoute(
    activity: TemplateActivity,
    viewModel: TemplateViewModel
) {
    val coroutineScope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }
    // Collected with lifecycle awareness, so state updates are not gathered while the lifecycle is
    // below started.
    val state by viewModel.state.collectAsStateWithLifecycle()

    val effectFlow = rememberFlowWithLifecycle(viewModel.effect)
    // Each effect is shown as its toString text in a snackbar. showSnackbar suspends until the
    // snackbar is dismissed, so launching it separately lets the collector keep receiving effects.
    LaunchedEffect(effectFlow) {
        effectFlow.collect { effect ->
            coroutineScope.launch {
                snackBarHostState.showSnackbar(effect.toString())
            }
        }
    }

    TemplateScreen(
        loading = state.isLoading,
        error = state.throwable,
        userMe = state.userMe,
        snackBarHostState = snackBarHostState,
        onNavigationUp = { activity.finish() },
        onCloseErrorPopUp = { coroutineScope.launch(block = viewModel.templateRouteOnError()) },
    )
}

/**
 * Stateless screen: what it shows depends only on its parameters plus a measured bottom-card
 * height. The content appears only when userMe is non-null. The error dialog and the loading
 * overlay are stacked above it in the same Box.
 */
@Composable
fun TemplateScreen(
    loading: Boolean,
    error: Throwable?,
    userMe: UserMe?,
    snackBarHostState: SnackbarHostState,
    onNavigationUp: () -> Unit,
    onCloseErrorPopUp: () -> Unit
) {
    val density = LocalDensity.current
    // Starts at 86dp until the bottom Card is measured. The empty spacer column at the end of the
    // scrolling content uses this height, so the last content can scroll clear of the overlaid
    // Card.
    var bottomBarHeightDp by remember { mutableStateOf(86.dp) }
    
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = white)
            .systemBarsPadding(),
        topBar = {
            CelebChampTopAppbar(
                title = "타이틀",
                showBack = true,
                onBackClick = onNavigationUp,
            )
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .background(color = white),
                contentAlignment = Alignment.TopStart
            ) {
                // The inner null check is still needed: it smart-casts userMe, and it covers the
                // exit animation, during which the content is still composed while userMe is
                // already null.
                AnimatedVisibility(
                    modifier = Modifier.fillMaxSize(),
                    visible = userMe != null
                ) {
                    if (userMe != null) {
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(color = white),
                            contentAlignment = Alignment.TopStart
                        ) {
                            val scrollState = rememberScrollState()
                            
                            Column(modifier = Modifier
                                .fillMaxSize()
                                .background(color = white)
                                .verticalScroll(scrollState),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment =Alignment.CenterHorizontally,
                            ) {
                                Column(modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .background(color = alertGreen)) {

                                }
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(bottomBarHeightDp)) {

                                }
                            }

                            // Drawn over the scrolling column and aligned to the bottom. Its
                            // measured height, converted to dp with the current density, feeds
                            // bottomBarHeightDp.
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(IntrinsicSize.Min)
                                    .background(gray020)
                                    .navigationBarsPadding()
                                    .align(Alignment.BottomCenter)
                                    .onGloballyPositioned { coordinates ->
                                        bottomBarHeightDp = with(density) { coordinates.size.height.toDp() }
                                    },
                                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
                                border = BorderStroke(width = 1.dp, color = gray030),
                            ) {
                                
                            }

                            // Aligned to the bottom of the content box and padded 20dp up from its
                            // edge, so snackbars appear in the same region as the bottom Card.
                            CelebChampSnackBar(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                                snackBarHostState = snackBarHostState
                            )
                        }
                    }
                }

                // error
                if (error != null) {
                    // onDismissRequest does nothing, so the dialog only goes away when the
                    // positive button calls onCloseErrorPopUp and the state's throwable becomes
                    // null.
                    CChampErrorDialog(
                        error = error,
                        onDismissRequest = {},
                        onClickPositiveButton = onCloseErrorPopUp
                    )
                }

                // loading
                if (loading) {
                    // Fills the whole content area and takes clicks with no indication, so nothing
                    // beneath it can be tapped while loading.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {}
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = primary060,
                        )
                    }
                }
            }
        }
    )
}

@DevicePreviews
@Composable
fun TemplateScreenPreview() {
    Surface {
        // Because userMe is null, only the top bar is drawn, with no error dialog and no loading
        // overlay.
        TemplateScreen(
            loading = false,
            error = null,
            userMe = null,
            snackBarHostState = remember { SnackbarHostState() },
            onNavigationUp = {},
            onCloseErrorPopUp = {}
        )
    }
}
