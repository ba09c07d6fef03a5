/*
 * Shows an ad banner inside Compose screens, and draws a fixed placeholder instead when rendered
 * in inspection mode such as a layout preview. At runtime it wraps an AdBanner view in
 * AndroidView, starts loading the ad when the view is created, and keeps the banner in remembered
 * state. Lifecycle effects use that state to pass resume and pause to the banner, and to destroy
 * it when the composable is disposed.
 */
package com.soldelor.celebchamp.ui.compose.ui.component

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.soldelor.celebchamp.ui.compose.ui.theme.black
import com.soldelor.celebchamp.ui.compose.ui.theme.gray020
import com.soldelor.celebchamp.ui.compose.ui.theme.white
import com.soldelor.celebchamp.ui.compose.ui.theme.spoqa_han_sans_neo_font
import com.soldelor.celebchamp.widget.AdBanner

@Composable
fun CelebChampAdView(
    modifier: Modifier = Modifier,
    adUnitId: String? = null,
) {
    // In inspection mode no real banner is built, and the function returns after drawing the
    // placeholder.
    if (LocalInspectionMode.current) {
        Column(
            modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CelebChampSpacer(
                modifier
                    .fillMaxWidth()
                    .background(gray020), 10.dp
            )
            // weight(1f) gives this box the height left after the two 10dp strips: 100 − 10 − 10 =
            // 80dp.
            Box(
                Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .background(white), contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Google Mobile Ads preview banner.",
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = spoqa_han_sans_neo_font,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp
                    )
                )
            }
            CelebChampSpacer(
                modifier
                    .fillMaxWidth()
                    .background(gray020), 10.dp
            )
        }
        return
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The factory below runs once per group, so keying on adUnitId rebuilds the banner for a new
    // id, and the old group's onDispose destroys the previous one.
    key(adUnitId) {
    var adView by remember(adUnitId) { mutableStateOf<AdBanner?>(null) }

    AndroidView(
        modifier = modifier.fillMaxWidth(), factory = {
            AdBanner(it, null, 0, adUnitId).apply {
                // -1 is MATCH_PARENT for width and -2 is WRAP_CONTENT for height.
                layoutParams = ViewGroup.LayoutParams(-1, -2)
                // The reference is stored before loading so the lifecycle effects below reach this
                // same instance.
                adView = this
                loadAd()
            }
        }
    )

    // Until the factory has run, adView is null and these calls do nothing.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        adView?.resume()
    }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        adView?.pause()
    }
    // Clearing adView after destroy means later resume or pause events find null instead of the
    // destroyed banner.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            adView?.destroy()
            adView = null
        }
    }
    }
}

/**
 * Previews run in inspection mode, so this renders only the placeholder.
 */
@Preview(showBackground = false)
@Composable
fun CelebChampAdViewPreview() {
    Surface {
        CelebChampAdView()
    }
}
