/*
 * Adapts CNet.applyDefaultHeaders to a Kotlin two-argument function, so it can be passed wherever
 * a Function2 is expected.
 */
package com.soldelor.celebchamp.net;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;

public final class CNetRequestBuilderFunction implements Function2 {
   public CNetRequestBuilderFunction() {
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object p0, Object p1) {
      // Untyped arguments are cast in order, Request then Request.Builder.
      return CNet.applyDefaultHeaders((Request) p0, (Request.Builder) p1);
   }

   public CNetRequestBuilderFunction(int i) {
   }
}
