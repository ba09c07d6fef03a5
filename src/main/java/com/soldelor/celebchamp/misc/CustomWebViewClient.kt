/*
 * Decides, for a WebView, which navigations stay inside it and which are handed to the app or to
 * other activities. Both shouldOverrideUrlLoading overloads send the URL to checkInterceptUrl,
 * which routes the service's share and system pages to LinkMgr and its other pages to an external
 * viewer. sms, tel and mailto links become intents, and every other URL loads normally. When
 * markdown text is supplied, onPageFinished pushes it into the configured viewer page once,
 * through a JavaScript call.
 */
package com.soldelor.celebchamp.misc

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.LinkMgr
import com.soldelor.celebchamp.mgr.Logger

class CustomWebViewClient (private val act: Activity, private val webView: WebView, private val toastUIData: String? = null, private val kind: String? = null): WebViewClient() {

    /**
     * This is set once the markdown has been pushed, so later onPageFinished calls for the same
     * viewer URL, such as after a reload, do not inject it again.
     */
    private var initToastUIEditor = false

    /**
     * Returns true when the URL was handled here and the WebView must not load it, and false to
     * let the WebView load it itself.
     */
    private fun checkInterceptUrl(url: String): Boolean {
        return if (url.startsWith("https")) {
            val uri = Uri.parse(url)
            // Share and system pages go to LinkMgr with a category taken from kind; a null or
            // unknown kind gives "etc".
            if (url.startsWith("https://app.fanvote.example/share/") || url.startsWith("https://app.fanvote.example/system/")) {
                LinkMgr.webViewLink(act, url, when (kind) {
                    "KIND_EVENT" -> "event"
                    "KIND_NOTICE" -> "notification"
                    else -> "etc"
                })
            } else {
                // Other https pages whose host ends in the service domain open through ACTION_VIEW
                // outside this WebView. Any other https host, including a null host, returns false
                // and stays here.
                val isDomain = uri.host?.endsWith("fanvote.example") ?: false
                if (isDomain) {
                    act.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } else {
                    return false
                }
            }
            true
        } else if(url.startsWith("sms:")) {
            // sms: and mailto: both use ACTION_SENDTO with the original URI, so the compose screen
            // takes the recipient from it.
            act.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
            true
        } else if(url.startsWith("tel:")) {
            // ACTION_DIAL opens the dialer with the number filled in, so the user places the
            // call.
            act.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            true
        } else if(url.startsWith("mailto:")) {
            act.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
            true
        } else {
            // Plain http and any other scheme reach this branch and are loaded by the WebView.
            false
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        Logger.log("Webview" + "onPageFinished. url:" + url)
        super.onPageFinished(view, url)
        if (toastUIData != null) {
            // Injection waits until the configured markdown viewer page has finished loading,
            // because the script calls that page's viewer object.
            if (!initToastUIEditor && url == ConfigMgr.config.markDownViewerUrl) {
                initToastUIEditor = true
                // JS 문자열 리터럴 안에 넣기 위해 이스케이프
                val data: String = toastUIData
                    .replace("\\", "\\\\")
                    .replace("\n", "\\n")
                    .replace("'", "\\'")
                // Backslashes are doubled before newlines and quotes are escaped, so the
                // backslashes added later are not doubled again. For example, the text a\b
                // followed by a line break and it's becomes a\\b, \n and it\'s, which the
                // single-quoted JS literal reads back as the original text.
                webView.loadUrl("javascript:viewer.setMarkdown('$data')")
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
        Logger.log("Webview.onPageStarted. url:" + url)
        super.onPageStarted(view, url, bitmap)
    }

    /**
     * Older Android versions call this string-based overload, and API 24 and up call the
     * request-based one below; both defer to checkInterceptUrl so the routing is the same.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Logger.log("Webview" + "shouldOverrideUrlLoading. url:" + url)
        return checkInterceptUrl(url)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Logger.log("Webview" + "shouldOverrideUrlLoading. request.url:" + request.url)
        return checkInterceptUrl(request.url.toString())
    }
}
