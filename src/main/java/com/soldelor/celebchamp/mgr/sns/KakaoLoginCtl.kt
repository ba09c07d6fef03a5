/*
 * Runs Kakao sign-in, sign-out and account unlink through the Kakao SDK's UserApiClient. login
 * picks the KakaoTalk app when it can be used and otherwise the Kakao account login, and both
 * paths report to one shared callback. That callback turns a token into a user lookup through me
 * and then hands the user id, email and access token to the optional listener. logout and withdraw
 * only log their outcome and never call the listener.
 */
package com.soldelor.celebchamp.mgr.sns

import androidx.fragment.app.FragmentActivity
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.enum_.SnsType
import com.soldelor.celebchamp.ui.login.SnsLoginResultListener

/**
 * The listener is optional because SnsLoginMgr builds this class without one for logout and
 * withdraw, so every report goes through a safe call and is dropped when it is null.
 */
class KakaoLoginCtl(private val act: FragmentActivity, private val snsLoginResultListener: SnsLoginResultListener? = null)
    : SnsLoginControl {

    override fun login() {
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(act)) {
            UserApiClient.instance.loginWithKakaoTalk(act, callback = callback)
        } else {
            UserApiClient.instance.loginWithKakaoAccount(act, callback = callback)
        }
    }

    override fun logout() {
        UserApiClient.instance.logout { e ->
            if (e != null) {
                Logger.logi("KakaoControl.logout error:$e")
            } else {
                Logger.logi("KakaoControl.logout suc")
            }
        }
    }

    override fun withdraw() {
        // unlink disconnects the app from the Kakao account, while logout only ends the session;
        // either way the only result is a log line.
        UserApiClient.instance.unlink { e ->
            if (e != null) {
                Logger.logi("KakaoControl.withdraw error:$e")
            } else {
                Logger.logi("KakaoControl.withdraw suc")
            }
        }
    }

    /**
     * 1/ 카카오톡 또는 카카오 계정 로그인으로 OAuthToken 수신
     * 2/ me 로 Kakao User 조회 후 결과 전달
     */
    private val callback: (token: OAuthToken?, e: Throwable?) -> Unit = { token, e ->
        if (token != null) {
            // A token alone is not reported: me must return the user first, and its error e1 is
            // not passed on, so a failed lookup reports only the fixed user-is-null message.
            UserApiClient.instance.me { user, e1 ->
                if (user != null) {
                    // 실패처리필요??
                    val kakaoAccount = user.kakaoAccount
                    // The email falls back to an empty string when kakaoAccount or its email is
                    // null, so the listener always gets a non-null String.
                    snsLoginResultListener?.snsLoginSuccess(user.id.toString(), kakaoAccount?.email ?: "", token.accessToken, SnsType.KAKAO)
                } else {
                    snsLoginResultListener?.snsLoginError("Kakao sns login error. user is null")
                }
            }
        } else if (e is ClientError) {
            // A missing token with a cancel calls neither listener method; other errors are reported.
            if (e.reason == ClientErrorCause.Cancelled) {
                // 로그인 창 닫힌경우. 토스트 메세지 불필요.
            } else {
                snsLoginResultListener?.snsLoginError("Kakao sns login error. $e")
            }
        } else if (e != null) {
            // This branch handles failures that are not a ClientError; if token and e are both
            // null, no branch runs and the listener is never called.
            snsLoginResultListener?.snsLoginError("Kakao sns login error. $e")
        }
    }
}
