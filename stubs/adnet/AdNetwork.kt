// Stand-in for the ad networks' server-to-server reward callback: the stand-in SDKs report each completed rewarded ad here.
package adnet

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object AdNetwork {
    /** The route that credits a rewarded ad (the backend stand-in's); null: completed ads are not reported. */
    @JvmStatic
    @Volatile
    var rewardCallbackUrl: String? = null

    private val client by lazy { OkHttpClient() }

    /**
     * POSTs form fields network, userId, unitId and customData (the custom data the app gave the SDK,
     * as the network would echo it) to [rewardCallbackUrl], on OkHttp's background thread.
     */
    @JvmStatic
    fun rewarded(network: String, userId: String?, unitId: String?, checkParam: String?) {
        val url = rewardCallbackUrl ?: return
        val body = FormBody.Builder()
            .add("network", network)
            .add("userId", userId.orEmpty())
            .add("unitId", unitId.orEmpty())
            .add("customData", checkParam.orEmpty())
            .build()
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }
}
