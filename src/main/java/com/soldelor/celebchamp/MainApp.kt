/*
 * Sets up app-wide services when the application process starts. It stores the application context
 * in ctx and sets up AppGuard only in the main process. It then starts MonitorMgr, Firebase,
 * Crashlytics and the Kakao SDK in sequence. Adjust is configured only after the Firebase
 * analytics instance ID lookup finishes, so its setup runs after onCreate returns. Low-memory and
 * trim callbacks are passed to GlideUtil.
 */
package com.soldelor.celebchamp

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.WebView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.common.KakaoSdk
import com.soldelor.celebchamp.appguard.AppGuard
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MonitorMgr
import com.soldelor.celebchamp.util.EnvironmentUtil
import com.soldelor.celebchamp.util.GlideUtil

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

@Suppress("VisibleForTests")
@HiltAndroidApp
class MainApp : Hilt_MainApp() {

    // 현재 프로세스가 앱의 메인 프로세스인지 확인한다.
    private fun isMainProcess(): Boolean {
        // On API 28 and above the name comes straight from the platform. Below that, the current
        // pid is matched against the running-process list, and a null list returns false at once.
        val currentProcessName = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName()
            else -> {
                val pid = android.os.Process.myPid()
                val processInfoList =
                    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
                        ?: return false
                processInfoList.find { it.pid == pid }?.processName
            }
        }

        // The default process is named after the package, so any other process name, or a null
        // name when no pid matches, yields false.
        return currentProcessName == packageName
    }

    /**
     * Both values come from the resources configuration and are stored as strings, e.g. a
     * fontScale of 1.15 becomes "1.15".
     */
    private fun setUserDeviceProperties() {
        val displayMetrics = resources
        val fontScale = displayMetrics.configuration.fontScale
        val density = displayMetrics.displayMetrics.density

        Logger.logd("setUserDeviceProperties font_scale : $fontScale, density : $density")
        Firebase.analytics.setUserProperty("font_scale", fontScale.toString())
        Firebase.analytics.setUserProperty("density", density.toString())
    }

    /**
     * Hilt fills this field during super.onCreate(), so it cannot be read before that call.
     */
    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate() {
        super.onCreate()

        // Assigned before any other setup, because reading a lateinit ctx before this point
        // throws.
        ctx = applicationContext

        // 메인 프로세스인 경우 AppGuard 초기화
        if (isMainProcess()) {
            // AppGuard 초기화
            AppGuard.initialize(this)
        }

        MonitorMgr.startMonitoring(this)

        FirebaseApp.initializeApp(this)
        // Crash reports are tagged with the value returned by DeviceMgr.getUdid().
        FirebaseCrashlytics.getInstance().setUserId(DeviceMgr.getUdid())

        val kakaoAppKey = getString(R.string.kakao_app_key)
        KakaoSdk.init(this, kakaoAppKey)

        // If the lookup fails, instanceId is null and the partner parameter is skipped, but Adjust
        // is still initialized.
        Firebase.analytics.appInstanceId.addOnCompleteListener { task ->
            val instanceId = if (task.isSuccessful) task.result else null

            // Dev mode selects the sandbox environment and verbose logging; otherwise production
            // with warnings only.
            val adjustConfig = AdjustConfig(
                this,
                getString(R.string.adjust_app_token),
                if (EnvironmentUtil.isDevMode()) AdjustConfig.ENVIRONMENT_SANDBOX
                else AdjustConfig.ENVIRONMENT_PRODUCTION
            )
            adjustConfig.setLogLevel(if (EnvironmentUtil.isDevMode()) LogLevel.VERBOSE else LogLevel.WARN)
            adjustConfig.setOnAttributionChangedListener(::onAttributionChanged)
            adjustConfig.setOnDeferredDeeplinkResponseListener(::onDeferredDeeplinkResponse)
            // Set before initSdk so that the parameter is in place when the SDK starts.
            instanceId?.let { Adjust.addGlobalPartnerParameter("app_instance_id", it) }
            Adjust.initSdk(adjustConfig)
        }

        // WebView content debugging is switched on only in dev mode.
        if (EnvironmentUtil.isDevMode()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        setUserDeviceProperties()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        GlideUtil.clearMemory(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The trim level is forwarded unchanged.
        GlideUtil.trimMemory(this, level)
    }

    companion object {
        /**
         * Holds the application context, which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var ctx: Context

        /**
         * Returns true for every link, including a null one.
         */
        @JvmStatic
        fun onDeferredDeeplinkResponse(deeplink: Uri?): Boolean {
            Logger.logw("ADJUST_TEST setOnDeferredDeeplinkResponseListener : $deeplink")
            return true
        }

        @JvmStatic
        fun onAttributionChanged(attribution: AdjustAttribution) {
            val trackerName = attribution.trackerName
        }
    }
}
