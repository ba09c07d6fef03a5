// Stand-in for the Facebook SDK's GraphRequest: answers /me for the local Facebook account with the asked fields.
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class GraphRequest private constructor(
    private val accessToken: AccessToken?,
    private val callback: GraphJSONObjectCallback?,
) {
    var parameters: Bundle = Bundle()

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    fun executeAsync() {
        val token = accessToken
        // An absent or expired token gives a null object and a response with no error, unlike the
        // Facebook SDK, whose response then carries a request error.
        val obj = if (token == null || token.isExpired) null else JSONObject().apply {
            put("id", token.userId)
            val fields = parameters.getString("fields").orEmpty().split(',').map { it.trim() }
            if ("email" in fields) put("email", "facebook${token.userId}@local.test")
        }
        Handler(Looper.getMainLooper()).post { callback?.onCompleted(obj, GraphResponse(obj)) }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?): GraphRequest =
            GraphRequest(accessToken, callback)
    }
}
