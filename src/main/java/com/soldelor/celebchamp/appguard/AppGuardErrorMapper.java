/*
 * Adapts AppGuardUploader.handleUploadError to a Kotlin one-argument function, casting the
 * argument to Throwable and returning that call's result unchanged.
 */
package com.soldelor.celebchamp.appguard;

import kotlin.jvm.functions.Function1;

public final class AppGuardErrorMapper implements Function1 {
   public AppGuardErrorMapper() {
   }

   @Override
   public final Object invoke(Object error) {
      return AppGuardUploader.handleUploadError((Throwable) error);
   }

   public AppGuardErrorMapper(int unused) {
   }
}
