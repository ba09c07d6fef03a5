// Stand-in for the Kakao SDK's WebSharerClient: the web sharer address for a feed.
package com.kakao.sdk.share

import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.template.model.FeedTemplate

class WebSharerClient private constructor() {

    fun makeDefaultUrl(defaultTemplate: FeedTemplate): Uri =
        Uri.Builder().scheme("https").authority("sharer.kakao.com").path("picker/link")
            .appendQueryParameter("app_key", KakaoSdk.appKey)
            .appendQueryParameter("template_object", defaultTemplate.toJson().toString()).build()

    companion object {
        val instance: WebSharerClient by lazy { WebSharerClient() }
    }
}
