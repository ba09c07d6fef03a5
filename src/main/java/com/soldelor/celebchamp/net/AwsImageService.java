package com.soldelor.celebchamp.net;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface AwsImageService {
   @POST
   @Multipart
   @Nullable
   Object uploadImage(
      @NotNull @Url String url,
      @NotNull @Part List<MultipartBody.Part> parts,
      @NotNull Continuation<? super Response<Unit>> continuation
   );
}
