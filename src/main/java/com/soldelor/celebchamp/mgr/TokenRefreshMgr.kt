/*
 * Keeps the access token fresh by reading its JWT expiry and, when under two minutes remain,
 * trading the refresh token for a new one in a blocking call. SynchronizedTokenRefresh runs the
 * one-minute retry throttle, then the expiry check, then the request, and records the attempt time
 * whatever the outcome. A 409 or 404 reply schedules a logout.
 */
package com.soldelor.celebchamp.mgr

import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.mgr.sns.SnsLoginMgr
import com.soldelor.celebchamp.model.client.TokenJwtData
import com.soldelor.celebchamp.net.CNet
import okhttp3.Request

object TokenRefreshMgr {

    // 만료까지 남은 시간이 이보다 짧으면 access_token 갱신
    private const val VALID_MIN_TIME = 1000 * 60 * 2L

    private var tokenRefreshTryTime: Long? = null

    private fun isAccessTokenUpdateEnable() : Boolean {
        val try_time = tokenRefreshTryTime
        if(try_time == null) {
            return true
        }
        else if(System.currentTimeMillis()-try_time > 1000*60*1) {
            return true
        }
        return false
    }

    private fun logoutProcess() {
        val thread = Handler(Looper.getMainLooper());
        // Delayed onto the main looper so the toast and logout run on the UI thread, not on the
        // caller's thread.
        thread.postDelayed({
            ToastEx.show(R.string.certificate_expired)

            val top_act = MonitorMgr.topActivity
            if(top_act is FragmentActivity) {
                SnsLoginMgr.logout(top_act, true)
            }
        }, 100);
    }

    /**
     * Callers queue here, and those arriving within a minute of an attempt stop at the throttle
     * check.
     */
    @Synchronized
    fun SynchronizedTokenRefresh() {
        if(isAccessTokenUpdateEnable() == false) return
        if(mustAccessTokenUpdate()==false) return

        try {
            val refresh_token = MeMgr.getRefreshToken()
            if(refresh_token != null) {
                val response = CNet.svc.postTokenRefreshSync("Bearer $refresh_token").execute()
                if (response.isSuccessful) {
                    response.body()?.also {
                        val access_token = it.accessToken
                        if (access_token != null) {
                            MeMgr.setAccessToken(access_token)
                        }
                    }
                }
                else {
                    if(response.raw().code == 409 || response.raw().code == 404) {
                        logoutProcess()
                    }
                }
            }
        }
        catch (e: Throwable) {
            Logger.loge("TokenRefreshMgr.SynchronizedTokenRefresh error:" + e)
        }
        // Set on success, failure and exception alike.
        tokenRefreshTryTime = System.currentTimeMillis()
    }

    fun isAccessTokenUpdateJob(request: Request) : Boolean {
        return request.url.encodedPath.endsWith("/auth/token")
    }

    fun mustAccessTokenUpdate() : Boolean {
        MeMgr.getAccessToken()?.also { access_token->
            try {
                val arr = access_token.split(".")
                if(arr.size == 3) {
                    val data = Base64.decode(arr[1], Base64.DEFAULT)
                    val json = String(data, Charsets.UTF_8)
                    var jwt = GsonMgr.gson.fromJson<TokenJwtData>(json, TokenJwtData::class.java)
                    // exp is in seconds, so with exp 1,000,000 and now at 999,900,000 ms, 100,000
                    // ms remain, which is under 120,000, so a refresh is needed.
                    if(jwt.exp * 1000 - System.currentTimeMillis() < VALID_MIN_TIME) {
                        return true
                    }
                }
                else {
                    Logger.loge("TokenRefreshMgr error 1")
                }
            }
            catch(e: Throwable) {
                Logger.loge("TokenRefreshMgr error. e:" + e)
            }
        }
        // No token, a malformed token or a decode error yields false.
        return false
    }

}
