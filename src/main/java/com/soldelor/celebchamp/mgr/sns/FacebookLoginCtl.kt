/*
 * Drives Facebook sign-in for an activity and reports the outcome through the optional listener.
 * The init block registers one callback with the shared LoginManager, and login starts the
 * read-permission flow. On success, a Graph me request fetches the email before snsLoginSuccess
 * receives the user id, email and token. A cancel is only logged, and logout and withdraw both
 * just call LoginManager logOut.
 */
package com.soldelor.celebchamp.mgr.sns

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.model.enum_.SnsType
import com.soldelor.celebchamp.ui.login.SnsLoginResultListener

class FacebookLoginCtl(private val act: FragmentActivity, private val snsLoginResultListener: SnsLoginResultListener? = null) : SnsLoginControl {

    private var callbackManager: CallbackManager

    init {
        // The same callbackManager is passed to login, so login results are routed to the callback
        // registered here.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onCancel() {
                Logger.log("Facebook onCancel")
            }

            override fun onError(error: FacebookException) {
                snsLoginResultListener?.snsLoginError("Facebook sns login error. error:${error}")
            }

            override fun onSuccess(result: LoginResult) {
                val accessToken = result.accessToken
                accessToken.isExpired
                // The request runs asynchronously, so the listener is called later from this Graph
                // callback, not from onSuccess itself.
                val request = GraphRequest.newMeRequest(accessToken) { obj, response ->
                    Logger.log("fb GraphRequest obj:${obj}, response:${response}")
                    obj?.apply {
                        // If the account returns no email, the flow stops with an error message
                        // and success is never reported.
                        if (!this.has("email")) {
                            snsLoginResultListener?.snsLoginError(this@FacebookLoginCtl.act.getString(R.string.registration_facebook_fail))
                            return@newMeRequest
                        }
                    }

                    val userId = accessToken.userId
                    val email = obj!!.getString("email")
                    val updatedTkn = accessToken.token
                    snsLoginResultListener?.snsLoginSuccess(userId,email,updatedTkn, SnsType.FACEBOOK)

                }
                val parameters = Bundle()
                // Asks only for the email field, because userId and the token come from the access
                // token instead.
                parameters.putString("fields", "email")
                request.parameters = parameters
                request.executeAsync()

            }
        })
    }

    override fun login() {
        LoginManager.getInstance().logInWithReadPermissions(act, callbackManager,
            listOf("public_profile", "email"))
    }

    override fun logout() {
        LoginManager.getInstance().logOut()
        Logger.logi("FacebookControl.logout suc")
    }

    override fun withdraw() {
        LoginManager.getInstance().logOut()
        Logger.logi("FacebookControl.withdraw(logout) suc")
    }
}
