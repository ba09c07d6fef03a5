/*
 * Wraps bottomContent from ComposableSingletons$CertificateScreenKt as a two-argument function;
 * the Composer and Integer are cast from Object, so a wrong type fails before the content runs.
 */
package com.soldelor.celebchamp.ui.certificate;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonBottomInvoker implements Function2 {
   public ComposableSingletonBottomInvoker() {
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object p0, Object p1) {
      return ComposableSingletons$CertificateScreenKt.bottomContent((Composer) p0, (Integer) p1);
   }

   public ComposableSingletonBottomInvoker(int i) {
   }
}
