/*
 * Shows a modal loading dialog made of a Lottie animation with an optional caption under it. The
 * Dialog hosts a centered Column that holds the animation and, only when text is non-empty, a gap
 * and the caption. The caller keeps the dialog shown by composing it and hides it by leaving it
 * out of composition after onDismissRequest.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.ui.compose.ui.theme.white

@Composable
fun CelebChampLottieLoading(
    modifier: Modifier = Modifier,
    @RawRes lottieRes: Int,
    text: String? = null,
    onDismissRequest: () -> Unit,
) {
    // Dialog only reports a dismiss request (back press or outside tap with default properties);
    // it stays on screen until the caller stops composing it.
    Dialog(
        onDismissRequest = { onDismissRequest() },
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The caller's modifier is applied to the animation only, not to the surrounding
            // Column.
            CelebChampLottieView(
                modifier,
                lottieRes,
                true,
            )

            // Null or "" skips both the 12dp spacer and the caption, so the Column holds just the
            // animation.
            if (!text.isNullOrEmpty()) {
                Spacer(Modifier.size(12.dp))
                // Horizontal padding of 16dp on each side and centered alignment keep wrapped
                // caption lines centered under the animation.
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = TextStyle(
                        color = white,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }
}
