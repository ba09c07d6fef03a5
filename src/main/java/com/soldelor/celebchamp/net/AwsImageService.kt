/*
 * Posts multipart parts to an address given whole on each call, so the base URL does not apply,
 * and the response body is not read.
 */
package com.soldelor.celebchamp.net

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface AwsImageService {
    @POST
    @Multipart
    suspend fun uploadImage(
        @Url url: String,
        @Part parts: List<MultipartBody.Part>
    ): Response<Unit>
}
