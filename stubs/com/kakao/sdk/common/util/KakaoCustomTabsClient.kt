// Stand-in for the Kakao SDK's KakaoCustomTabsClient: opens a web address in Chrome or in the default browser.
package com.kakao.sdk.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object KakaoCustomTabsClient {
    private const val CHROME = "com.android.chrome"

    /** Opens uri in Chrome; throws UnsupportedOperationException when Chrome is not installed. */
    fun openWithDefault(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(CHROME)
        if (intent.resolveActivity(context.packageManager) == null) {
            throw UnsupportedOperationException("Chrome is not installed")
        }
        context.startActivity(intent)
    }

    /** Opens uri in the default browser; ActivityNotFoundException when there is none. */
    fun open(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
