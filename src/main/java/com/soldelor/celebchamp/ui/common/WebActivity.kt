/*
 * Shows a web page in an in-app WebView below a title bar. Callers start it with openWeb, which
 * packs a title, a URL, optional extra data and two flags into the intent. onCreate reads them
 * back, sets up the title bar, configures the WebView and its client, then loads the URL. Back
 * presses step back through page history before the screen closes.
 */
package com.soldelor.celebchamp.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.soldelor.celebchamp.databinding.ActivityWebBinding
import com.soldelor.celebchamp.misc.CustomWebViewClient
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.util.WebViewUtil

class WebActivity : BaseActivity() {

    companion object {
        private const val BUNDLE_TITLE = "BUNDLE_TITLE"
        private const val BUNDLE_URL = "BUNDLE_URL"
        private const val BUNDLE_BACK = "BUNDLE_BACK"
        private const val BUNDLE_TOASTUI_DATA = "BUNDLE_TOASTUI_DATA"
        private const val BUNDLE_ACTION = "BUNDLE_ACTION"

        /**
         * Each argument becomes an intent extra read back in onCreate; toastuiData may be null and
         * then reaches CustomWebViewClient as null.
         */
        fun openWeb(parentAct: Activity, title: String, url: String, toastuiData: String? = null, back: Boolean = true, action: Boolean = false) {
            val intent = Intent(parentAct, WebActivity::class.java)
            intent.putExtra(BUNDLE_TITLE, title)
            intent.putExtra(BUNDLE_URL, url)
            intent.putExtra(BUNDLE_TOASTUI_DATA, toastuiData)
            intent.putExtra(BUNDLE_BACK, back)
            intent.putExtra(BUNDLE_ACTION, action)
            parentAct.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityWebBinding
    private var baseUrl = ""
    private var toastuiData: String? = null


    /**
     * With page history, Back goes to the previous page; only with none left does the activity
     * close.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun initializeWebView() {
        binding.webView.settings.run {
            WebViewUtil.setWebSetting(this)
        }
        // This needs toastuiData already read from the intent, so onCreate calls it only after
        // parsing the extras.
        binding.webView.webViewClient = CustomWebViewClient(this@WebActivity, binding.webView, toastuiData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.also {
            // A missing title becomes an empty string, and a missing URL does the same below.
            it.getStringExtra(BUNDLE_TITLE).run { this ?: "" }.also { strTitle ->
                baseUrl = it.getStringExtra(BUNDLE_URL) ?: ""
                toastuiData = it.getStringExtra(BUNDLE_TOASTUI_DATA)
                val back = it.getBooleanExtra(BUNDLE_BACK, true)
                val action = it.getBooleanExtra(BUNDLE_ACTION, false)

                binding.viewPageTitle.initialize(strTitle, back, action)
            }
        }
        initializeWebView()

        // The URL loads last, so the client set above handles the first page.
        binding.webView.loadUrl(baseUrl)
    }
}
