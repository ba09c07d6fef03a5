package com.soldelor.celebchamp.ui.main.shop

import D9.A_2
import D9.s_2
import D9.z_2

import H4.g_2

import I9.BaseActivity

import L2.YoquizBinding

import Y9.L_2

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout

import com.soldelor.celebchamp.ui.intro.IntroActivity

class YoquizActivity : BaseActivity() {

    private lateinit var binding: YoquizBinding

    /**
     * Exposed to page scripts as "cchamp" (see addJavascriptInterface below), so the loaded page
     * can close this screen.
     */
    @JavascriptInterface
    fun closeQuiz() {
        finish()
    }

    /**
     * Back walks the web history first and only leaves the activity when the web view has no
     * earlier page.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131558459, null, false)
        val webView = D7.a_2.p(2131363658, view) as WebView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363658)
            )
        val rootLayout = view as FrameLayout
        binding = YoquizBinding(1, rootLayout, webView)

        setContentView(rootLayout)

        // Without a signed-in user the quiz cannot be opened, so start over from the intro screen
        if (A_2.b?.id == null) {
            val intent = Intent(this, IntroActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the task, so back cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("BUNDLE_CALLER", "YoquizActivity")
            startActivity(intent)
            finish()
        } else {

            binding.webView.settings.apply {
                b_2.y(this)
            }

            binding.webView.webViewClient = L_2(this)
            binding.webView.webChromeClient = Y4.a_2(this, 1)
            // Registered before loadUrl so the interface exists when the first page runs its
            // scripts.
            binding.webView.addJavascriptInterface(this, "cchamp")


            // The URL is the base chosen by g_2.z(), then the user id, "/aos_" and s_2.g; id "42"
            // with s_2.g "7" ends in "/42/aos_7".
            val yoquizUrl = StringBuilder(
                if (g_2.z()) "https://t-sdev.srk.co.kr/RewardMission/missionType/DEV_MISSION_TYPE_ID/"
                else "https://t-s1.srk.co.kr/RewardMission/missionType/MISSION_TYPE_ID/"
            ).append(
                A_2.b?.id
            ).append("/aos_").append(
                s_2.g
            ).toString()

            z_2.d("yoquizUrl : ${yoquizUrl}")

            // Loaded last, after settings, clients and the interface are in place.
            binding.webView.loadUrl(yoquizUrl)
        }
    }
}
