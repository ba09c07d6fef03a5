/*
 * Supplies Compose helpers for drawing one rounded outline around a vertical stack of rows, for
 * debounced or ripple-free click handling, for finding an activity of a given type behind a
 * Context, and for observing whether app notifications are enabled. Both list composables choose a
 * position for each row from its index (first, last or in between) and pass it to a draw modifier.
 * CustomBorderedListPrecise uses partialBorder on a LazyColumn whose rows overlap by 1dp, while
 * PerfectBorderList uses drawCustomBorder on a plain Column. Each border modifier draws after
 * drawContent, so the outline sits on top of the row's background and text. The click modifiers
 * keep their timestamps in remembered state, so each call site debounces on its own.
 */
package com.soldelor.celebchamp.ui.compose.util

import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.launch

@Composable
fun CustomBorderedListPrecise(items: List<String>) {
    // 아이템 간 간격을 음수로 설정하여 겹치게 만듭니다.
    LazyColumn(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(-1.dp)
    ) {
        itemsIndexed(items) { index, text ->
            val position = when (index) {
                0 -> ItemPosition.FIRST
                items.lastIndex -> ItemPosition.LAST
                else -> ItemPosition.MIDDLE
            }

            // clip comes before background so the white fill follows the rounded corners, and
            // partialBorder sits before padding so its path spans the whole row rather than the
            // padded text area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        when (position) {
                            ItemPosition.FIRST -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                            ItemPosition.LAST -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                            else -> RectangleShape
                        }
                    )
                    .background(Color.White)
                    .partialBorder(
                        borderWidth = 1.dp,
                        color = Color.Red,
                        position = position,
                        radius = 12.dp
                    )
                    .padding(16.dp)
            ) {
                Text(text = text)
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF0F0F0)
@Composable
fun DefaultPreviewPrecise() {
    CustomBorderedListPrecise(
        listOf(
            "첫 번째 아이템 (상단 Border)",
            "두 번째 아이템 (좌우 Border)",
            "세 번째 아이템 (좌우 Border)",
            "마지막 아이템 (하단 Border)"
        )
    )
}

@Composable
fun PerfectBorderList(
    items: List<String>,
    borderColor: Color = Color.Red,
    borderWidth: Dp = 1.dp,
    cornerRadius: Dp = 16.dp
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        items.forEachIndexed { index, item ->
            // 1. 현재 아이템의 위치 타입 결정
            val type = when (index) {
                0 -> BorderShapeType.Top
                items.lastIndex -> BorderShapeType.Bottom
                else -> BorderShapeType.Middle
            }

            // drawCustomBorder comes before background, so the white background is part of the
            // content it draws first and the border is painted over it; the fixed 56dp height is
            // the height the side lines span.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .drawCustomBorder(type, borderColor, borderWidth, cornerRadius)
                    .background(Color.White)
                    .padding(horizontal = 20.dp, vertical = 14.dp)
            ) {
                Text(text = item)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PerfectBorderListPreview() {
    PerfectBorderList(items = listOf("첫 번째", "두 번째", "세 번째", "마지막"))
}

/**
 * The lambda is applied to an empty Modifier and the result is chained after the receiver; when
 * condition is false the receiver is returned unchanged and the lambda is never invoked.
 */
fun Modifier.conditional(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
) = if (condition) then(modifier(Modifier)) else this

@Composable
fun Modifier.customClickable(
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    debounce: Boolean = true,
    debounceTime: Long = 300L,
    showIndication: Boolean = true
) = composed {
    // 디바운싱을 위한 상태와 코루틴 스코프 관리
    var lastTimeClicked = remember { mutableLongStateOf(0L) } // 마지막 클릭 시간
    val interactionSource = remember { MutableInteractionSource() }
    val coroutineScope = rememberCoroutineScope()

    // 기본 클릭 핸들러를 정의하여 코루틴에서 실행
    val clickHandler = remember(debounce, debounceTime, coroutineScope, onClick) {
        {
            // 현재 시간 가져오기
            val currentTime = SystemClock.uptimeMillis()
            // 디바운싱 사용 여부 또는 디바운스 타임 이후에만 클릭 이벤트 실행
            if (!debounce || currentTime - lastTimeClicked.longValue > debounceTime) {
                // onClick runs later in the coroutine, but the timestamp is updated right away, so
                // a second tap that arrives before it runs is still judged against this one. With
                // debounceTime 300, taps at 1000 and 1200 ms differ by 200, which is not above
                // 300, so the second is dropped; a tap at 1301 passes.
                coroutineScope.launch {
                    onClick() // 클릭 이벤트 처리
                }
                lastTimeClicked.longValue = currentTime // 마지막 클릭 시간 업데이트
            }
        }
    }

    // 롱 클릭 핸들러를 정의하여 코루틴에서 실행
    val longClickHandler = remember(onLongClick, debounce, debounceTime, coroutineScope) {
        {
            // 현재 시간 가져오기
            val currentTime = SystemClock.uptimeMillis()
            // 롱 클릭 핸들러가 있고 디바운싱 조건을 만족하는 경우
            if (onLongClick != null && (!debounce || currentTime - lastTimeClicked.longValue > debounceTime)) {
                // Long clicks and clicks share lastTimeClicked, so a long click also blocks a
                // plain click inside the window, and the other way round.
                coroutineScope.launch {
                    onLongClick() // 롱 클릭 이벤트 처리
                }
                lastTimeClicked.longValue = currentTime // 마지막 클릭 시간 업데이트
            }
        }
    }

    // 클릭 인디케이션 설정 (필요한 경우에만 사용)
    val indication = if (showIndication) LocalIndication.current else null

    // 롱 클릭이 필요한지에 따라 다르게 처리
    if (onLongClick != null) {
        // 롱 클릭을 처리하는 경우 combinedClickable 사용
        this.combinedClickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = true,
            onLongClick = longClickHandler,
            onClick = clickHandler
        )
    } else {
        // 일반 클릭만 처리하는 경우 clickable 사용
        this.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = true,
            onClick = clickHandler
        )
    }
}

@Composable
inline fun debounced(
    crossinline onClick: () -> Unit,
    debounceTime: Long = 1000L
): () -> Unit {
    val lastTimeClicked = remember { mutableStateOf(0L) } // 마지막 클릭 시간을 저장

    return {
        val currentTime = SystemClock.uptimeMillis() // 현재 시간 가져오기
        // 디바운싱 조건을 만족하면 클릭 이벤트 실행
        if (currentTime - lastTimeClicked.value > debounceTime) {
            onClick()
        }
        // The timestamp is updated even when the click is ignored, so taps that keep coming closer
        // together than debounceTime never fire. With 1000 ms, taps at 5000, 5800 and 6600 fire
        // only the first, since each later gap is 800.
        lastTimeClicked.value = currentTime // 마지막 클릭 시간 업데이트
    }
}

@Composable
fun Modifier.debouncedClickable(
    debounceTime: Long = 1000L,
    onClick: () -> Unit
): Modifier = composed {
    // composed gives each modified element its own debounced handler and its own timestamp.
    val clickHandler = debounced(onClick, debounceTime)

    this.clickable(onClick = { clickHandler() }) // 내부에서 정의한 핸들러로 클릭 처리
}

/**
 * Each arc uses a 2r square in a bottom corner. Compose angles run clockwise from three o'clock,
 * so 90 to 180 is the lower-left quarter and 0 to 90 the lower-right. The side lines stop at
 * height - r, where the arcs begin, and strokes are centred on the edges, so half the stroke width
 * falls outside the bounds.
 */
private fun DrawScope.drawBottomBorderWithRound(
    width: Float,
    height: Float,
    stroke: Float,
    r: Float,
    color: Color
) {
    // 왼쪽 하단 곡선
    drawArc(color, 90f, 90f, false, topLeft = Offset(0f, height - 2 * r), size = Size(2 * r, 2 * r), style = Stroke(stroke))
    // 오른쪽 하단 곡선
    drawArc(color, 0f, 90f, false, topLeft = Offset(width - 2 * r, height - 2 * r), size = Size(2 * r, 2 * r), style = Stroke(stroke))
    // 하단 수평선
    drawLine(color, Offset(r, height), Offset(width - r, height), stroke)
    // 좌우 수직선
    drawLine(color, Offset(0f, 0f), Offset(0f, height - r), stroke)
    drawLine(color, Offset(width, 0f), Offset(width, height - r), stroke)
}

/**
 * Stroke width and radius are converted to pixels on every draw, so they follow the current
 * density; Middle draws only the two sides.
 */
fun Modifier.drawCustomBorder(
    shapeType: BorderShapeType,
    color: Color,
    strokeWidth: Dp,
    cornerRadius: Dp
) = this.then(Modifier.drawWithContent {
    drawContent()
    val width = size.width
    val height = size.height
    val stroke = strokeWidth.toPx()
    val r = cornerRadius.toPx()

    when (shapeType) {
        BorderShapeType.Top -> drawTopBorderWithRound(width, height, stroke, r, color)
        BorderShapeType.Bottom -> drawBottomBorderWithRound(width, height, stroke, r, color)
        BorderShapeType.Middle -> {
            drawLine(color, Offset(0f, 0f), Offset(0f, height), stroke)
            drawLine(color, Offset(width, 0f), Offset(width, height), stroke)
        }
    }
})

/**
 * Mirrors the bottom variant: arcs starting at 180 and 270 degrees fill the top corners, and the
 * side lines run from r down to the full height.
 */
private fun DrawScope.drawTopBorderWithRound(
    width: Float,
    height: Float,
    stroke: Float,
    r: Float,
    color: Color
) {
    // 왼쪽 상단 곡선
    drawArc(color, 180f, 90f, false, topLeft = Offset(0f, 0f), size = Size(2 * r, 2 * r), style = Stroke(stroke))
    // 오른쪽 상단 곡선
    drawArc(color, 270f, 90f, false, topLeft = Offset(width - 2 * r, 0f), size = Size(2 * r, 2 * r), style = Stroke(stroke))
    // 상단 수평선
    drawLine(color, Offset(r, 0f), Offset(width - r, 0f), stroke)
    // 좌우 수직선
    drawLine(color, Offset(0f, r), Offset(0f, height), stroke)
    drawLine(color, Offset(width, r), Offset(width, height), stroke)
}

/**
 * Walks the ContextWrapper chain through baseContext until a context of the reified type appears.
 * An activity of another type is itself a ContextWrapper, so the walk continues past it; reaching
 * a context that is not a wrapper returns null.
 */
inline fun <reified Activity : ComponentActivity> Context.getActivity(): Activity? {
    return when (this) {
        is Activity -> this
        else -> {
            var context = this
            while (context is ContextWrapper) {
                context = context.baseContext
                if (context is Activity) return context
            }
            null
        }
    }
}

@Composable
inline fun Modifier.noRippleClickable(crossinline onClick: () -> Unit): Modifier {
    // indication null means pressing shows no visual feedback; the remembered interaction source
    // keeps press tracking stable across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    return this.then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null, // ⭐️ 핵심: 물결 효과(Ripple) 끄기
            onClick = { onClick() }
        )
    )
}

fun Modifier.partialBorder(
    borderWidth: Dp,
    color: Color,
    position: ItemPosition,
    radius: Dp
) = drawWithContent {
    drawContent()

    val strokeWidth = borderWidth.toPx()
    // Paths are inset by half the stroke so the centred stroke stays inside the bounds, and w and
    // h are the inset right and bottom edges. With a 3 px stroke on a 300 px wide row, half is 1.5
    // and w is 298.5.
    val half = strokeWidth / 2
    val r = radius.toPx()
    val w = size.width - half
    val h = size.height - half

    val path = Path()

    when (position) {
        ItemPosition.FIRST -> {
            // 좌우: 위로 r만큼 올라갔다가 곡선 시작
            path.moveTo(half, size.height)
            path.lineTo(half, half + r)
            // arcTo with forceMoveTo false joins the arc to the current point with a line. The 2r
            // square at the inset top-left, swept 90 degrees from 180, bends the left side into
            // the top edge; the sides end at size.height, not inset, so they meet the next row.
            path.arcTo(Rect(half, half, half + 2 * r, half + 2 * r), 180f, 90f, false)
            path.lineTo(w - r, half)
            path.arcTo(Rect(w - 2 * r, half, w, half + 2 * r), 270f, 90f, false)
            path.lineTo(w, size.height)
        }

        ItemPosition.LAST -> {
            // 좌우: 위에서 아래로 내려온 직선이 바닥에서 꺾임
            path.moveTo(half, 0f)
            path.lineTo(half, h - r)
            // Negative sweeps run counterclockwise: 180 to 90 bends the left side into the bottom
            // edge, and 90 to 0 bends the bottom edge up into the right side.
            path.arcTo(Rect(half, h - 2 * r, half + 2 * r, h), 180f, -90f, false)
            path.lineTo(w - r, h)
            path.arcTo(Rect(w - 2 * r, h - 2 * r, w, h), 90f, -90f, false)
            // 이 Path가 닫히지 않도록 처리하여 상단 간섭 원천 차단
            path.lineTo(w, 0f)
        }

        ItemPosition.MIDDLE -> {
            // 중간: 좌우 직선만 (상단은 겹침 영역이므로 무시)
            path.moveTo(half, 0f)
            path.lineTo(half, size.height)
            // moveTo starts a second subpath, so the two sides are separate lines. They run the
            // full height, and because the lazy list's -1dp spacing makes neighbouring rows
            // overlap by 1dp, the strokes join without a gap.
            path.moveTo(w, 0f)
            path.lineTo(w, size.height)
        }
    }

    drawPath(path, color, style = Stroke(width = strokeWidth))
}

@Composable
fun rememberSystemNotificationsEnabled(
    context: Context = LocalContext.current
): Boolean {
    // The initial value is read once, at first composition. The resume effect reads it again, so a
    // change made in the system settings shows up when the screen comes back to the foreground.
    val isEnabled = remember { mutableStateOf(NotificationManagerCompat.from(context).areNotificationsEnabled()) }
    
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        isEnabled.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
    
    return isEnabled.value
}
