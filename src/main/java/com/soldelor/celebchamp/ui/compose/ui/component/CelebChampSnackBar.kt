/*
 * Draws the snackbar that a shared SnackbarHostState is currently showing: a rounded dark bar with
 * the message and, when there is one, a tappable action label. The caller shows a snackbar through
 * showSnackbar on the same host state. SnackbarHost then passes its data to the content lambda. A
 * tap on the label runs the caller's callback and then performAction, which makes the pending
 * showSnackbar return ActionPerformed. The preview shows an indefinite snackbar with an action.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soldelor.celebchamp.ui.compose.ui.theme.blueGray070
import com.soldelor.celebchamp.ui.compose.ui.theme.primary030
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.util.debouncedClickable

import kotlinx.coroutines.launch

/**
 * 스낵바
 *
 * @param snackBarHostState 스낵바 상태
 * @param modifier 스낵바용 Modifier
 * @param onActionClick 액션 클릭 시 콜백
 */
@Composable
fun CelebChampSnackBar(
    modifier: Modifier = Modifier,
    snackBarHostState: SnackbarHostState,
    onActionClick: (() -> Unit)? = null,
) {
    // The content lambda runs only while the host has a snackbar to show, and the outer modifier
    // positions the whole host.
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = modifier
    ) { data ->
        val buttonShape = 16.dp
        // This local modifier shadows the parameter inside the lambda. The 16.dp value serves as
        // the corner radius, the vertical padding and, further down, the spacer width. With 56.dp
        // minimum height and 16.dp padding on top and bottom, 24 units remain, which fits one 24sp
        // message line at default font scale.
        val modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .clip(RoundedCornerShape(buttonShape))
            .background(color = blueGray070, shape = RoundedCornerShape(buttonShape))
            .padding(horizontal = 24.dp, vertical = buttonShape)
        // The action label may be null while the message is always present, so every action branch
        // checks the label with isNullOrEmpty.
        val actionLabel = data.visuals.actionLabel
        val message = data.visuals.message
        Box(modifier) {
            // 액션버튼이 나올 경우 왼쪽정렬/ 나오지 않을 경우 텍스트 자체 가운데 정렬
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the message all width left over after the spacer and label, so
                // a long message wraps instead of pushing the label out. Centering without an
                // action comes from textAlign, because the Row arrangement is always Start.
                Text(
                    text = message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    style = TextStyle(
                        color = white,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = if (actionLabel.isNullOrEmpty()) TextAlign.Center else TextAlign.Start,
                        lineHeight = 24.sp
                    )
                )
                // A null or empty label shows no action, and the message is then centered. When
                // onActionClick is null, tapping the label only reports the action to the snackbar.
                if (!actionLabel.isNullOrEmpty()) {
                    // This is a fixed 16.dp gap between the message and the action label.
                    Spacer(modifier = Modifier.size(buttonShape))
                    // The caller's callback runs before performAction, so it sees the tap before
                    // the snackbar is dismissed and showSnackbar resumes.
                    Text(
                        text = actionLabel,
                        modifier = Modifier.debouncedClickable (onClick = {
                            onActionClick?.invoke()
                            data.performAction()
                        }),
                        style = TextStyle(
                            color = primary030,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = spoqa_han_sans_neo_font,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }
}

/**
 * No onActionClick is passed here, so tapping the label only performs the snackbar action.
 */
@Preview(showBackground = false)
@Composable
fun CelebChampSnackBarPreview() {
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // LaunchedEffect(Unit) runs once on the first composition. The remembered scope keeps the
    // suspended showSnackbar call alive, and with Indefinite duration it waits until the action is
    // tapped.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            snackBarHostState.showSnackbar(
                message = "100장미가 정상 등록되었습니다.",
                actionLabel = "내역보기",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
    Box(
        modifier = Modifier
            .width(320.dp)
            .height(150.dp)
            .background(white)
            .padding(16.dp)
    ) {
        // The fixed 320×150 white box lets the preview show the snackbar at the bottom center,
        // 20.dp above the bottom padding.
        CelebChampSnackBar(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 20.dp),
            snackBarHostState = snackBarHostState
        )
    }
}
