package com.soldelor.celebchamp.net;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HttpTestService {
   @GET("/200")
   @NotNull
   Call<String> testOk();

   /**
    * This suspends rather than blocking. The Call variants are for explicit execute or enqueue.
    */
   @GET("/200")
   @Nullable
   Object testOkSync(@NotNull Continuation<? super Response<String>> continuation);

   /**
    * Same endpoint as testOk, with sleep sent as a query parameter.
    */
   @GET("/200")
   @NotNull
   Call<String> testTimeout(@Query("sleep") int sleep);

   @GET("/200")
   @Nullable
   Object testTimeoutSync(@Query("sleep") int sleep, @NotNull Continuation<? super Response<String>> continuation);
}
