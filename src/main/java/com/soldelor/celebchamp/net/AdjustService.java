package com.soldelor.celebchamp.net;

import com.soldelor.celebchamp.model.adjust.AdjustDeepLinkReq;
import com.soldelor.celebchamp.model.adjust.AdjustDeepLinkUrl;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Kotlin suspend functions: each takes a trailing Continuation and returns Object, which is either
 * the result or the suspension marker.
 */
public interface AdjustService {
   @POST("/engage/deep-links")
   @Nullable
   Object generateDeepLink(
      @NotNull @HeaderMap Map<String, String> headers,
      @NotNull @Body AdjustDeepLinkReq request,
      @NotNull Continuation<? super Response<AdjustDeepLinkUrl>> continuation
   );

   /**
    * shortToken replaces {short_token} and is URL-encoded. Success has no body, hence
    * Response<Unit>.
    */
   @PUT("/engage/deep-links/{short_token}")
   @Nullable
   Object updateDeepLink(
      @NotNull @HeaderMap Map<String, String> headers,
      @NotNull @Path("short_token") String shortToken,
      @NotNull @Body AdjustDeepLinkReq request,
      @NotNull Continuation<? super Response<Unit>> continuation
   );
}
