/*
 * Retrofit test calls to /200, each in a Call form and a suspend form. The timeout pair also sends
 * sleep as a query.
 */
package com.soldelor.celebchamp.net

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HttpTestService {
    @GET("/200")
    fun testOk(): Call<String>

    @GET("/200")
    suspend fun testOkSync(): Response<String>

    @GET("/200")
    fun testTimeout(@Query("sleep") sleep: Int): Call<String>

    @GET("/200")
    suspend fun testTimeoutSync(@Query("sleep") sleep: Int): Response<String>
}
