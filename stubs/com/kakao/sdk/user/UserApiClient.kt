// Stand-in for the Kakao SDK's UserApiClient: signs in a fixed local Kakao account with no KakaoTalk or browser.
package com.kakao.sdk.user

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.User

/**
 * Signs in one fixed local account with no KakaoTalk, browser or server, unlike the Kakao SDK.
 */
class UserApiClient private constructor() {
    private var token: OAuthToken? = null

    /** True only when KakaoTalk is installed. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        Intent(Intent.ACTION_VIEW, Uri.parse("kakaokompassauth://authorize")).setPackage("com.kakao.talk")
            .resolveActivity(context.packageManager) != null

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    private fun login(callback: (OAuthToken?, Throwable?) -> Unit) {
        val t = OAuthToken("kakao-local-token-$LOCAL_USER_ID")
        token = t
        post { callback(t, null) }
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        val user = if (token != null) User(LOCAL_USER_ID, Account("kakao$LOCAL_USER_ID@local.test")) else null
        post { callback(user, if (user == null) IllegalStateException("not logged in") else null) }
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        token = null
        post { callback(null) }
    }

    /**
     * Only clears the token, unlike the SDK, which also unlinks the app on its server.
     */
    fun unlink(callback: (error: Throwable?) -> Unit) = logout(callback)

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        /** The one local Kakao account this stand-in signs in. */
        const val LOCAL_USER_ID = 1000001L

        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
