package com.soldelor.celebchamp.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import java.net.URL

object FileUtil {
    /**
     * Asks the user where to create fileName (API 29 and below); the launcher gets the chosen Uri.
     */
    fun openFileCreateAction(launcher: ActivityResultLauncher<Intent>, mimeType: String, fileName: String) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = mimeType
            putExtra(Intent.EXTRA_TITLE, fileName)
        }
        launcher.launch(intent)
    }

    /**
     * Downloads url into the document at targetUri on a background thread; toasts run on the main
     * thread.
     */
    fun downloadToTargetPath(act: Activity, url: String, targetUri: Uri, showToast: Boolean) {
        Thread {
            try {
                URL(Utils.cvtHostUrl(url) ?: url).openStream().use { input ->
                    act.contentResolver.openOutputStream(targetUri)?.use { output ->
                        input.copyTo(output)
                    }
                }
                if (showToast) {
                    Handler(Looper.getMainLooper()).post {
                        ToastEx.show(MainApp.ctx.getString(R.string.img_save_toast_popup))
                    }
                }
            } catch (e: Throwable) {
                Handler(Looper.getMainLooper()).post { ToastEx.show(R.string.error_not_define) }
            }
        }.start()
    }

    /**
     * Downloads url into the shared images collection (API 30 and above) as fileName.
     */
    fun downloadFileToMediaStore(url: String, fileName: String) {
        Thread {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    URL(Utils.cvtHostUrl(url) ?: url).openStream().use { input ->
                        ImageUtil.saveImageFileUsingMediaStore(input, fileName, true)
                    }
                }
            } catch (e: Throwable) {
                Handler(Looper.getMainLooper()).post { ToastEx.show(R.string.error_not_define) }
            }
        }.start()
    }
}
