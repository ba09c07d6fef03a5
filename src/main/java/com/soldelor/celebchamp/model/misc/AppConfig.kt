/*
 * Holds remote app settings as nullable maps and exposes read-only getters that each look up one
 * key, so a missing map or key never throws. The domain getters fall back to built-in default
 * URLs, while the webview, guide and ad getters fall back to an empty string. App and AppData
 * carry the Android store, version and notice fields.
 */
package com.soldelor.celebchamp.model.misc

data class AppConfig(
    val app: App?,
    val domain: Map<String, String>?,
    val webview: Map<String, String>?,
    val guide: Map<String, Map<String, String>>?,
    val adNetwork: Map<String, Map<String, String>>?,
) {
    val imageDomain: String get() {
        return domain?.get("image") ?: "https://image.service.example"
    }
    /**
     * The api default ends with a slash while the image default does not.
     */
    val apiDomain: String get() {
        return domain?.get("api") ?: "https://api.service.example/"
    }
    val termsPrivacyUrl: String get() {
        return webview?.get("privacyPolicy") ?: ""
    }
    val termsServiceUrl: String get() {
        return webview?.get("terms") ?: ""
    }
    val markDownViewerUrl: String get() {
        return webview?.get("markDownViewer") ?: ""
    }

    val guideChart1: String get() {
        // Reads two levels, guide then "chart" then "celebchamp"; null at either level yields an
        // empty string.
        return guide?.get("chart")?.get("celebchamp") ?: ""
    }
    val guideChart2: String get() {
        return guide?.get("chart")?.get("brand") ?: ""
    }

    val adRvConfigUrl: String get() {
        return adNetwork?.get("adiscope")?.get("rewardedVideo") ?: ""
    }


    data class App(val aos: AppData)
    data class AppData(
        val store: String,
        val updateUrl: String,
        val minAppVersion: String,
        val currentAppVersion: String,
        val storeAppVersion: String,
        val noticeUse: Boolean,
        val noticeTitle: String,
        val noticeContent: String,
    )
}
