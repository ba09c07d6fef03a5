/*
 * Composable that hosts a caller-supplied WebView in a transparent, full-size FrameLayout, draws
 * the optional content slot after it, and destroys the WebView when it leaves composition.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.graphics.Color
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ContentSlot

@Composable
fun AdWebViewContent(
    webView: WebView,
    modifier: Modifier = Modifier,
    contentSlot: ContentSlot?,
) {
    // The WebView is hosted inside a transparent, full-size FrameLayout.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            FrameLayout(context).apply {
                webView.setBackgroundColor(Color.TRANSPARENT)
                webView.visibility = View.VISIBLE
                addView(webView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }
        },
    )

    contentSlot?.Content { }

    // The effect is keyed on webView, so if a different instance is passed, the previous one is
    // destroyed before the effect restarts for the new one.
    DisposableEffect(webView) {
        onDispose {
            webView.destroy()
        }
    }
}
