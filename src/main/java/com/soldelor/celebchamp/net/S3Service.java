package com.soldelor.celebchamp.net;

import com.soldelor.celebchamp.model.misc.AppConfig;
import com.soldelor.celebchamp.model.rv.AdRvConfig;
import com.soldelor.celebchamp.model.tv.TvContent;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface S3Service {
   /**
    * adRvConfig is the whole relative path. Because it is encoded, a slash in it is escaped rather
    * than kept as a separator.
    */
   @GET("{ad_rv_config}")
   @Nullable
   Object getAdRvConfig(
      @NotNull @HeaderMap Map<String, String> headers,
      @NotNull @Path("ad_rv_config") String adRvConfig,
      @NotNull Continuation<? super Response<List<AdRvConfig>>> continuation
   );

   /**
    * The leading slash resolves from the host root and ignores any path on the base URL.
    */
   @GET("/app_config.json")
   @Nullable
   Object getAppConfig(@NotNull @HeaderMap Map<String, String> headers, @NotNull Continuation<? super Response<AppConfig>> continuation);

   @GET("/youtube_content_archiving.json")
   @Nullable
   Object getTvContent(@NotNull Continuation<? super Response<TvContent>> continuation);
}
