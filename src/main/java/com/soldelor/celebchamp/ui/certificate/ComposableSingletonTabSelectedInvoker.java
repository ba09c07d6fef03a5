/*
 * Exposes ComposableSingletons$CertificateScreenKt.onTabSelected as a one-argument function; the
 * argument is cast to Integer before the call.
 */
package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletonTabSelectedInvoker implements Function1 {
   public ComposableSingletonTabSelectedInvoker() {
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object p0) {
      return ComposableSingletons$CertificateScreenKt.onTabSelected((Integer) p0);
   }

   public ComposableSingletonTabSelectedInvoker(int i) {
   }
}
