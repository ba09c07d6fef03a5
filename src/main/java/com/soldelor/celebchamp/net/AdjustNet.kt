/*
 * Keeps one replaceable AdjustService built on a fixed host, with responses converted through the
 * shared GsonMgr instance. changeBaseUrl swaps the whole service, so callers should read
 * adjustService at each use.
 */
package com.soldelor.celebchamp.net

import com.soldelor.celebchamp.mgr.GsonMgr
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AdjustNet {
    private const val ADJUST_BASE_URL = "https://automate.adjust.com"

    var adjustService: AdjustService = createRetrofit(ADJUST_BASE_URL)
        .create(AdjustService::class.java)

    /** Points the deep-link calls at another host (the host's setting, as S3Network.changeBaseUrl). */
    fun changeBaseUrl(baseUrl: String) {
        // A held reference to the old service keeps using the old host. A base URL whose path does
        // not end in '/' makes Retrofit throw.
        adjustService = createRetrofit(baseUrl).create(AdjustService::class.java)
    }

    private fun createRetrofit(baseUrl: String): Retrofit {
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonMgr.gson))
            .build()
    }
}
