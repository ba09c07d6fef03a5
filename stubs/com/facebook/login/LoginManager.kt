// Stand-in for the Facebook SDK's LoginManager: signs in a fixed local Facebook account with no Facebook app or browser.
package com.facebook.login

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import java.util.Date

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        (callbackManager as? CallbackManager.Impl)?.loginCallback = callback
    }

    fun logInWithReadPermissions(activity: Activity, callbackManager: CallbackManager?, permissions: Collection<String>?) {
        val token = AccessToken("facebook-local-token-$LOCAL_USER_ID", LOCAL_USER_ID, Date(System.currentTimeMillis() + 60L * 24 * 3600 * 1000))
        val result = LoginResult(token, permissions.orEmpty().toSet())
        Handler(Looper.getMainLooper()).post { (callbackManager as? CallbackManager.Impl)?.loginCallback?.onSuccess(result) }
    }

    fun logOut() {
    }

    companion object {
        /** The one local Facebook account this stand-in signs in. */
        const val LOCAL_USER_ID = "2000001"

        private val shared by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = shared
    }
}
