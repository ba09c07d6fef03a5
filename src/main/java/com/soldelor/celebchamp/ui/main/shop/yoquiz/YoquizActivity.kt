/*
 * Shows a web quiz page in a WebView for the signed-in user. onCreate inflates the layout and
 * restarts the app if there is no current user id. Otherwise it configures the WebView and loads a
 * URL built from an environment prefix, the user id and the device udid. The nested client takes
 * over naversearchapp: links and hands their url query parameter to Utils.openUrl. The page can
 * close the screen through the cchamp script bridge, and back presses step through the WebView
 * history before leaving.
 */
package com.soldelor.celebchamp.ui.main.shop.yoquiz

import android.annotation.TargetApi
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.soldelor.celebchamp.databinding.ActivityYoquizBinding
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.soldelor.celebchamp.util.Utils
import com.soldelor.celebchamp.util.WebViewUtil

class YoquizActivity : BaseActivity() {
    override var screenName: String? = "rose_free_yoquiz"

    private lateinit var binding : ActivityYoquizBinding

    class YoquizWebViewClient(private val act: Activity) : WebViewClient() {
        /**
         * Returning true stops the WebView from loading the URL itself, and only the
         * naversearchapp: prefix is taken over. If the link has no url parameter, openUrl receives
         * null.
         */
        private fun checkInterceptUrl(url: String): Boolean {
            Logger.log("WebView.checkInterceptUrl. url:$url")
            if(url.startsWith("naversearchapp:")) {
                val uri = Uri.parse(url)
                val openUrl = uri.getQueryParameter("url")
                Utils.openUrl(act = act, url = openUrl)
                return true
            }

            return false
        }

        /**
         * This older overload and the request-based one below both route into checkInterceptUrl,
         * so either callback path gets the same interception.
         */
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Logger.log("Webview.shouldOverrideUrlLoading. url:$url")
            return checkInterceptUrl(url)
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            Logger.log("Webview.shouldOverrideUrlLoading. request.url:" + request.url)
            return checkInterceptUrl(request.url.toString())
        }
    }

    private fun initializeWebView() {
        val ws = binding.webView.settings

        WebViewUtil.setWebSetting(ws)
        binding.webView.webViewClient = YoquizWebViewClient(this)
        binding.webView.webChromeClient = WebViewUtil.createCommonWebChromeClient(this@YoquizActivity)
        // Exposes this activity to page script under the name cchamp. Only methods marked
        // @JavascriptInterface, here closeQuiz, are callable from the page.
        binding.webView.addJavascriptInterface(this@YoquizActivity, "cchamp")
    }

    /**
     * The page calls this through the cchamp bridge to end the quiz and close the screen.
     */
    @JavascriptInterface
    fun closeQuiz() {
        finish()
    }

    /**
     * Back first walks the WebView history and only leaves the activity when there is no earlier
     * page.
     */
    override fun onBackPressed() {
        if(binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityYoquizBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a user id the quiz URL cannot be built, so the app is restarted and this screen
        // closed. The return skips WebView setup entirely.
        if(MeMgr.userMe?.id == null) {
            Utils.restartApp(act = this)
            finish()
            return
        }

        initializeWebView()

        // With prefix P, user id 42 and udid U, the result is "P42/aos_U".
        val yoquizUrl = StringBuilder().apply {
            append(EnvironmentUtil.getYoquizUrlPrefix())
            append(MeMgr.userMe?.id)
            append("/aos_")
            append(DeviceMgr.getUdid())
        }
        Logger.log("yoquizUrl : $yoquizUrl")
        binding.webView.loadUrl(yoquizUrl.toString())
    }
}
