/*
 * Picks the config host once at object initialization from the environment mode and builds
 * S3Service on it with Gson conversion. changeBaseUrl replaces svc entirely, so callers should
 * reread svc at each use.
 */
package com.soldelor.celebchamp.net

import com.soldelor.celebchamp.mgr.GsonMgr
import com.soldelor.celebchamp.util.EnvironmentUtil
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object S3Network {
    private const val URL_AWS_S3_LIVE = "https://config.app.example"
    private const val URL_AWS_S3_DEV = "https://config-dev.app.example"
    private const val URL_AWS_S3_VPN_1 = "https://config-dev-1.app.example"
    private const val URL_AWS_S3_VPN_2 = "https://config-dev-2.app.example"
    const val HEADER_APP_CONFIG_IN_NONE_MATCH = "If-None-Match"

    var svc: S3Service

    private fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonMgr.gson))
            .build()
    }

    init {
        val baseUrl = if (EnvironmentUtil.isDevMode()) {
            // VPN_1 and VPN_2 pick their own hosts. Any other dev mode, including an unexpected
            // string, falls back to the dev host, and non-dev builds always use the live host.
            when (EnvironmentUtil.getEnvMode()) {
                "VPN_1" -> URL_AWS_S3_VPN_1
                "VPN_2" -> URL_AWS_S3_VPN_2
                else -> URL_AWS_S3_DEV
            }
        } else {
            URL_AWS_S3_LIVE
        }
        svc = createRetrofit(baseUrl)
            .create(S3Service::class.java)
    }

    /**
     * Overrides the environment-based choice made in init. A base URL whose path does not end in
     * '/' makes Retrofit throw.
     */
    fun changeBaseUrl(baseUrl: String) {
        svc = createRetrofit(baseUrl)
            .create(S3Service::class.java)
    }
}
