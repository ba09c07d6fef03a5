/*
 * Hosts a web quiz in a full-screen WebView and lets the page close the screen. onCreate builds
 * the layout and checks for a signed-in user. Without a user it hands off to the intro screen.
 * With a user it configures the WebView, registers this activity with the page's script and loads
 * a URL built from the user id and device udid. Back presses step through the page history before
 * leaving the activity.
 */
package com.soldelor.celebchamp.ui.main.shop

import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings

import com.soldelor.celebchamp.databinding.ActivityYoquizBinding
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.ui.base.BaseActivity
import com.soldelor.celebchamp.ui.intro.IntroActivity
import com.soldelor.celebchamp.ui.main.shop.yoquiz.YoquizActivity.YoquizWebViewClient
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.soldelor.celebchamp.util.WebViewUtil

class YoquizActivity : BaseActivity() {

    private lateinit var binding: ActivityYoquizBinding

    @JavascriptInterface
    fun closeQuiz() {
        finish()
    }

    /**
     * Back first walks the WebView's own history, so the activity closes only once no earlier page
     * is left.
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
        // findChildViewById returns null when the id is absent from the inflated layout, which is
        // turned into an exception naming that resource.
        val webView = ViewBindings.findChildViewById<WebView>(view, 2131363658)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363658)
            )
        val rootLayout = view as FrameLayout
        binding = ActivityYoquizBinding.bind(rootLayout)

        setContentView(rootLayout)

        // Without a signed-in user the quiz cannot be opened, so start over from the intro screen
        if (MeMgr.userMe?.id == null) {
            val intent = Intent(this, IntroActivity::class.java)
            // The two flags clear the current task, leaving the intro screen as its only activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("BUNDLE_CALLER", "YoquizActivity")
            startActivity(intent)
            // Finishing here keeps this screen from staying behind the intro screen.
            finish()
        } else {

            binding.webView.settings.apply {
                WebViewUtil.setWebSetting(this)
            }

            binding.webView.webViewClient = YoquizWebViewClient(this)
            binding.webView.webChromeClient = WebViewUtil.createCommonWebChromeClient(this)
            // Exposes every @JavascriptInterface method of this activity, here only closeQuiz, to
            // the loaded page.
            binding.webView.addJavascriptInterface(this, "cchamp")


            // The URL is the base chosen by isDevMode(), then the user id, "/aos_" and the udid;
            // id "42" with udid "7" ends in "/42/aos_7".
            val yoquizUrl = StringBuilder(
                if (EnvironmentUtil.isDevMode()) "https://t-sdev.srk.co.kr/RewardMission/missionType/DEV_MISSION_TYPE_ID/"
                else "https://t-s1.srk.co.kr/RewardMission/missionType/MISSION_TYPE_ID/"
            ).append(
                MeMgr.userMe?.id
            ).append("/aos_").append(
                DeviceMgr.getUdid()
            ).toString()

            Logger.log("yoquizUrl : ${yoquizUrl}")

            binding.webView.loadUrl(yoquizUrl)
        }
    }
}
