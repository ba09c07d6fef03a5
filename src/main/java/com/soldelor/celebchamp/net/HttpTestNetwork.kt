/*
 * Builds HttpTestService against a fixed status-test host. Scalars conversion returns bodies as
 * plain strings. There is no custom client, so these calls get no auth headers or logging.
 */
package com.soldelor.celebchamp.net

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object HttpTestNetwork {
    private const val BASE_URL = "https://httpstat.us"

    var svc: HttpTestService = createRetrofit(BASE_URL)
        .create(HttpTestService::class.java)

    private fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
    }
}
