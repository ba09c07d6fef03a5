/*
 * Exposes ComposableSingletons$CertificateScreenKt.onIndexChanged as a one-argument function; the
 * argument is cast to Integer before the call.
 */
package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletonIndexChangedInvoker implements Function1 {
   public ComposableSingletonIndexChangedInvoker() {
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object p0) {
      return ComposableSingletons$CertificateScreenKt.onIndexChanged((Integer) p0);
   }

   public ComposableSingletonIndexChangedInvoker(int i) {
   }
}
