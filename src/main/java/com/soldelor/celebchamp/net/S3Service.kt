/*
 * Retrofit reads of JSON files: an AdRvConfig list at a caller-given path, the app config, and TV
 * content. The TV content read is the only one sent without headers.
 */
package com.soldelor.celebchamp.net

import com.soldelor.celebchamp.model.misc.AppConfig
import com.soldelor.celebchamp.model.rv.AdRvConfig
import com.soldelor.celebchamp.model.tv.TvContent
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface S3Service {
    /**
     * The adRvConfig argument makes up the whole relative URL of this request.
     */
    @GET("{ad_rv_config}")
    suspend fun getAdRvConfig(
        @HeaderMap headers: Map<String, String>,
        @Path("ad_rv_config") adRvConfig: String
    ): Response<List<AdRvConfig>>

    @GET("/app_config.json")
    suspend fun getAppConfig(@HeaderMap headers: Map<String, String>): Response<AppConfig>

    @GET("/youtube_content_archiving.json")
    suspend fun getTvContent(): Response<TvContent>
}
