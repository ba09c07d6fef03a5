// Stand-in for the Adiscope SDK's utilities (not served): preferences, device info, URL opening, resource ids.
package com.fendabex.adiscope.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * Keeps values in one private preferences file, reads the device model and installer, opens a URL,
 * and looks up string resource ids by name.
 */
object Utils {
    class UserAgent(val model: String, val installerName: String?)

    private fun prefs(context: Context) = context.getSharedPreferences("adiscope_offerwall", Context.MODE_PRIVATE)

    fun saveStringAsync(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()

    fun loadStringSet(context: Context, key: String): Set<String>? = prefs(context).getStringSet(key, emptySet())

    fun saveStringSetAsync(context: Context, key: String, value: Set<String>) = prefs(context).edit().putStringSet(key, value).apply()

    fun loadLong(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    fun saveLongAsync(context: Context, key: String, value: Long) = prefs(context).edit().putLong(key, value).apply()

    @Suppress("DEPRECATION")
    fun getUserAgent(context: Context): UserAgent =
        UserAgent(Build.MODEL, context.packageManager.getInstallerPackageName(context.packageName))

    /** True when an app took the URL. */
    fun openUrl(activity: Activity, url: String): Boolean = try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

object ResId {
    fun getStringId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "string", context.packageName)
}
