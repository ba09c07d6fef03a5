/*
 * Retrofit calls that create a deep link, or update one by its short token. Both send the caller's
 * header map and the same request body type.
 */
package com.soldelor.celebchamp.net

import com.soldelor.celebchamp.model.adjust.AdjustDeepLinkReq
import com.soldelor.celebchamp.model.adjust.AdjustDeepLinkUrl
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AdjustService {
    @POST("/engage/deep-links")
    suspend fun generateDeepLink(
        @HeaderMap headers: Map<String, String>,
        @Body request: AdjustDeepLinkReq
    ): Response<AdjustDeepLinkUrl>

    /**
     * shortToken fills the {short_token} path segment. The reply has no body, so only the status
     * shows whether the update worked.
     */
    @PUT("/engage/deep-links/{short_token}")
    suspend fun updateDeepLink(
        @HeaderMap headers: Map<String, String>,
        @Path("short_token") shortToken: String,
        @Body request: AdjustDeepLinkReq
    ): Response<Unit>
}
