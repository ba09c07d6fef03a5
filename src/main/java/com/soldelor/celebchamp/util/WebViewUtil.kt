/*
 * Gives WebViews a shared WebChromeClient that shows JavaScript alert and confirm through the
 * app's MsgDlg popup, and applies a fixed WebSettings profile.
 */
package com.soldelor.celebchamp.util

import android.os.Build
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.soldelor.celebchamp.ext.exPopup
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.ui.base.MsgDlg

class WebViewUtil {
    companion object {
        fun createCommonWebChromeClient(act: AppCompatActivity): WebChromeClient {
            val webChromeClient: WebChromeClient = object : WebChromeClient() {
                override fun onJsAlert(
                    view: WebView,
                    url: String,
                    message: String,
                    result: JsResult
                ): Boolean {
                    Logger.log("createCommonWebChromeClient.webChromeClient.onJsAlert. url:$url, message:$message")
                    MsgDlg.instance(message)
                        .positiveListener {
                            result.confirm()
                        }.exPopup(act)
                    // Returning true tells the WebView the app handles the dialog; the page's
                    // script waits until result is confirmed.
                    return true
                }

                override fun onJsConfirm(
                    view: WebView,
                    url: String,
                    message: String,
                    result: JsResult
                ): Boolean {
                    Logger.log("createCommonWebChromeClient.webChromeClient.onJsConfirm. url:$url, message:$message")
                    // Cancel makes the page's confirm() return false and the positive button makes
                    // it return true.
                    MsgDlg.instance(message)
                        .negativeListener { result.cancel() }
                        .positiveListener { result.confirm() }.exPopup(act)
                    return true
                }
            }
            return webChromeClient
        }

        fun setWebSetting(settings: WebSettings) {
            // Fixed at 100 so page text ignores the system font scale.
            settings.textZoom = 100
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.builtInZoomControls = false
            settings.supportMultipleWindows()
            settings.setSupportZoom(false)
            // Together with loadsImagesAutomatically, network images are fetched and shown.
            settings.blockNetworkImage = false // important
            settings.loadsImagesAutomatically = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // while blocking others.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.displayZoomControls = false
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                settings.safeBrowsingEnabled = true
            }
            // Wide viewport honours the page's viewport meta tag, and overview mode zooms out so
            // the page fits the screen width.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // Media can start playing without a user tap.
            settings.mediaPlaybackRequiresUserGesture = false
            settings.loadWithOverviewMode = true
            settings.allowContentAccess = true
            settings.setGeolocationEnabled(true)
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowFileAccess = false
        }
    }
}
