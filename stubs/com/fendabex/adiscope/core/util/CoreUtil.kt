// Stand-in for the Adiscope SDK's offerwall utilities (not served): logger, connectivity and package checks.
package com.fendabex.adiscope.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

object Logger2 {
    fun debug(message: String) {
        Log.d("Adiscope", message)
    }
}

object ConnectivityChecker {
    /** The status is AdiscopeSdk2.connectivityStatus(); 0 means offline. */
    fun isAvailable(status: Int): Boolean = status != 0
}

object PackageChecker {
    fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isPackageEnabled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getApplicationInfo(packageName, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
