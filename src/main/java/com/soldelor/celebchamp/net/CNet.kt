/*
 * Builds the main CelebService. Every call passes through a LoggingInterceptor whose pre-step adds
 * bearer auth and device and app headers before the request is logged and sent. The base URL is
 * read from ConfigMgr once, when the object initializes. svc is created in init from that URL.
 */
package com.soldelor.celebchamp.net

import android.os.Build
import com.soldelor.celebchamp.mgr.ConfigMgr
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.mgr.GsonMgr
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.TokenRefreshMgr
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CNet {
    const val DEFAULT_DOMAIN = "https://api.app.example/"
    private const val HEADER_REQUIRE_IDENTIFIER = "identifier" //(string) Device UDID
    private const val HEADER_REQUIRE_PLATFORM = "platform" //(string) Platform name
    private const val HEADER_REQUIRE_PLATFORM_VERSION = "platform-version" //(string) Device OS Version
    private const val HEADER_REQUIRE_FULL_VERSION = "full-version" //(string) App Version
    private const val HEADER_REQUIRE_WIDTH = "width" //Device Screen Width(px)
    private const val HEADER_REQUIRE_DPR = "dpr" //Device-Pixel-Ratio
    const val DEFAULT_IMAGE_DOMAIN = "https://image.app.example"
    private const val HEADER_CLIENT_MODEL = "model"
    private const val HEADER_CLIENT_INSTALLER = "installer"

    /**
     * Read only at object initialization, so a later change to ConfigMgr.config does not reach
     * svc.
     */
    private var baseUrl = ConfigMgr.config.apiDomain
    var svc: CelebService

    // Adds the auth token and device headers to every request
    private val okhttpInterceptor: Interceptor = LoggingInterceptor { request: Request, requestBuilder: Request.Builder ->
        if (!TokenRefreshMgr.isAccessTokenUpdateJob(request)) {
            // Runs for every request except the token-refresh call itself. LoggingInterceptor runs
            // any needed refresh before this pre-step, so the token read here is the refreshed
            // one.
            val accessToken = MeMgr.getAccessToken()
            // A null or blank token only logs, and the request still goes out with no
            // Authorization header.
            if (accessToken.isNullOrBlank()) {
                Logger.logi("token empty")
            } else {
                requestBuilder.addHeader("Authorization", "Bearer ${MeMgr.getAccessToken()}")
            }
        }
        // addHeader appends, so a header the caller already set under one of these names is sent
        // twice rather than replaced.
        requestBuilder.addHeader(HEADER_REQUIRE_IDENTIFIER, DeviceMgr.getUdid())
        requestBuilder.addHeader(HEADER_REQUIRE_FULL_VERSION, "1.0.841")
        requestBuilder.addHeader(HEADER_REQUIRE_PLATFORM, "ANDROID")
        requestBuilder.addHeader(HEADER_REQUIRE_PLATFORM_VERSION, Build.VERSION.RELEASE)
        requestBuilder.addHeader(HEADER_REQUIRE_WIDTH, DeviceMgr.getWidthPx().toString())
        // Density is a float rendered by toString, so the header holds values such as "2.75".
        requestBuilder.addHeader(HEADER_REQUIRE_DPR, DeviceMgr.getDensity().toString())
        requestBuilder.addHeader(HEADER_CLIENT_MODEL, Build.MODEL)
        requestBuilder.addHeader(HEADER_CLIENT_INSTALLER, DeviceMgr.getInstaller())
    }

    init {
        // okhttpInterceptor is declared above this block, so it is already initialized when
        // createRetrofit reads it. Moving init above that property would hand the client a null
        // interceptor.
        svc = createRetrofit(baseUrl)
            .create(CelebService::class.java)
    }

    /**
     * Every service built here shares the one interceptor instance, so they all get the same
     * headers and logging.
     */
    private fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonMgr.gson))
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(okhttpInterceptor)
                    .build()
            )
            .build()
    }
}
