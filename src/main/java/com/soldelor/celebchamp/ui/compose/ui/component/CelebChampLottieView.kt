package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.soldelor.celebchamp.ui.compose.ui.theme.alertGreen

/**
 * CelebChampLottie 애니메이션 컴포넌트
 *
 * @param modifier View에 적용할 Modifier.
 * @param rawRes 애니메이션 JSON 파일이 위치한 `res/raw`의 리소스 ID.
 * @param isPlaying 애니메이션 재생 여부. (default: true)
 * @param reverseOnRepeat 애니메이션 반복 시 방향을 뒤집을지 여부. (default: false)
 * @param iterations 애니메이션 반복 횟수. (default: 무한 반복)
 * @param resetToStartOnStop isPlaying이 false가 될 때 Progress를 0으로 리셋할지 여부. (default: true)
 * @param onAnimationFinishedOnce iterations가 1일 때 애니메이션이 끝까지 재생되면 호출될 콜백. (default: null)
 */
@Composable
fun CelebChampLottieView(
    modifier: Modifier = Modifier,
    @RawRes rawRes: Int,
    isPlaying: Boolean = true,
    reverseOnRepeat: Boolean = false,
    iterations: Int = com.airbnb.lottie.compose.LottieConstants.IterateForever,
    resetToStartOnStop: Boolean = true,
    onAnimationFinishedOnce: (() -> Unit)? = null,
) {
    // In preview or inspection mode no Lottie file is loaded. An empty green column marks the slot
    // instead.
    if (LocalInspectionMode.current) {
        Column(
            modifier = modifier
                .background(alertGreen),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

        }
    } else {
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(rawRes)
        )

        val progressFromLottie by animateLottieCompositionAsState(
            composition = composition,
            iterations = iterations,
            isPlaying = isPlaying,
            restartOnPlay = remember(isPlaying, resetToStartOnStop) {
                // Recomputed only when isPlaying or resetToStartOnStop changes: restarts from the
                // beginning on play only when progress is reset on stop; otherwise it resumes.
                resetToStartOnStop
            },
            reverseOnRepeat = reverseOnRepeat
        )

        // This is the progress actually drawn. It is kept apart from Lottie's own value, so a stop
        // can show frame 0 without altering the animation state.
        val finalProgress = remember { mutableFloatStateOf(0f) }

        LaunchedEffect(isPlaying, progressFromLottie, resetToStartOnStop) {
            if (isPlaying) {
                finalProgress.floatValue = progressFromLottie
                // This effect re-runs on every progress change, so the callback fires when
                // progress hits exactly 1f. With iterations other than 1 it never fires.
                if (onAnimationFinishedOnce != null && iterations == 1 && progressFromLottie == 1f) {
                    onAnimationFinishedOnce()
                }
            } else {
                if (resetToStartOnStop) {
                    // Stopped with reset shows the first frame; otherwise it holds Lottie's
                    // current progress.
                    finalProgress.floatValue = 0f
                } else {
                    finalProgress.floatValue = progressFromLottie
                }
            }
        }

        LottieAnimation(
            composition = composition,
            progress = { finalProgress.floatValue },
            modifier = modifier
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CelebChampLottieViewPreview() {
    Surface {
        bonusRoseColumn()
    }
}

@Preview(showBackground = false)
@Composable
fun MyTestLottiePreview() {
    Surface {
        voteRewardWinnerLottie()
    }
}
