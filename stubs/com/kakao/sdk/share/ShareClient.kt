// Stand-in for the Kakao SDK's ShareClient: builds the intent that sends a feed to an installed KakaoTalk.
package com.kakao.sdk.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.FeedTemplate

/**
 * Builds the KakaoTalk intent locally and never reports an error, unlike the Kakao SDK, which
 * validates the template with its server first.
 */
class ShareClient private constructor() {

    /** True only when KakaoTalk is installed. */
    fun isKakaoTalkSharingAvailable(context: Context): Boolean =
        Intent(Intent.ACTION_SEND).setPackage(KAKAOTALK).resolveActivity(context.packageManager) != null

    fun shareDefault(
        context: Context,
        defaultTemplate: FeedTemplate,
        callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit,
    ) {
        val uri = Uri.Builder().scheme("kakaolink").authority("send")
            .appendQueryParameter("appkey", KakaoSdk.appKey)
            .appendQueryParameter("template_json", defaultTemplate.toJson().toString()).build()
        val intent = Intent(Intent.ACTION_SEND, uri).setPackage(KAKAOTALK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Handler(Looper.getMainLooper()).post { callback(SharingResult(intent, emptyMap(), emptyMap()), null) }
    }

    companion object {
        private const val KAKAOTALK = "com.kakao.talk"

        val instance: ShareClient by lazy { ShareClient() }
    }
}
