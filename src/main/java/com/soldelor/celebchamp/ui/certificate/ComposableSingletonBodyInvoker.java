/*
 * Wraps bodyContent from ComposableSingletons$CertificateScreenKt as a two-argument function; the
 * Composer and Integer are cast from Object and forwarded in that order.
 */
package com.soldelor.celebchamp.ui.certificate;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonBodyInvoker implements Function2 {
   public ComposableSingletonBodyInvoker() {
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object p0, Object p1) {
      return ComposableSingletons$CertificateScreenKt.bodyContent((Composer) p0, (Integer) p1);
   }

   public ComposableSingletonBodyInvoker(int i) {
   }
}
