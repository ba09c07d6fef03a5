package com.soldelor.celebchamp.mgr

import android.content.Context
import android.media.MediaDrm
import android.os.Build
import android.util.Base64
import android.view.WindowManager
import com.soldelor.celebchamp.MainApp
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID

/**
 * Device values sent in the API headers and the ad parameters.
 */
object DeviceMgr {

    private val WIDEVINE_UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
    private const val ULID_CHARS = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"
    private val random = SecureRandom()

    /**
     * Made once per install and kept in prefs, so it stays the same until the app data is cleared.
     */
    fun getUdid(): String {
        return SPMgr.getString(SPMgr.SP_UDID, null) ?: UUID.randomUUID().toString().also {
            SPMgr.setString(SPMgr.SP_UDID, it)
        }
    }

    fun getDensity(): Float = MainApp.ctx.resources.displayMetrics.density

    // App window size
    fun getWidthPx(): Int = MainApp.ctx.resources.displayMetrics.widthPixels
    fun getWidthDp(): Int = (getWidthPx() / getDensity()).toInt()
    val heightPx: Int
        get() = MainApp.ctx.resources.displayMetrics.heightPixels

    // Whole screen size, system bars included
    fun getDeviceWidthPx(): Int {
        val wm = MainApp.ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wm.maximumWindowMetrics.bounds.width()
        } else {
            @Suppress("DEPRECATION")
            android.util.DisplayMetrics().also { wm.defaultDisplay.getRealMetrics(it) }.widthPixels
        }
    }
    val deviceWidthDp: Int
        get() = (getDeviceWidthPx() / getDensity()).toInt()

    /**
     * The store that installed the app, or "" when unknown (sideloaded or a test host).
     */
    fun getInstaller(): String {
        val pm = MainApp.ctx.packageManager
        val name = MainApp.ctx.packageName
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pm.getInstallSourceInfo(name).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                pm.getInstallerPackageName(name)
            }
        } catch (e: Exception) {
            null
        } ?: ""
    }

    /**
     * Widevine device id, Base64 without line breaks; "" where the DRM is not available.
     */
    val encodedWidevineId: String
        get() = try {
            val drm = MediaDrm(WIDEVINE_UUID)
            val id = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) drm.close() else @Suppress("DEPRECATION") drm.release()
            Base64.encodeToString(id, Base64.NO_WRAP)
        } catch (e: Throwable) {
            ""
        }

    /**
     * A new ULID: 10 characters of milliseconds and 16 random ones, in Crockford base 32.
     */
    fun getULID(): String {
        val sb = StringBuilder(26)
        var time = System.currentTimeMillis()
        val timePart = CharArray(10)
        for (i in 9 downTo 0) {
            timePart[i] = ULID_CHARS[(time and 31).toInt()]
            time = time shr 5
        }
        sb.append(timePart)
        repeat(16) { sb.append(ULID_CHARS[random.nextInt(32)]) }
        return sb.toString()
    }

    fun isDeviceLanguageKorean(context: Context?): Boolean {
        val locale = context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
        return locale.language == Locale.KOREAN.language
    }
}
