/*
 * Turns ComposableSingletons$CertificateScreenKt.onBackClick into a no-argument Kotlin function;
 * invoke returns exactly what that method returns.
 */
package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonBackClickInvoker implements Function0 {
   public ComposableSingletonBackClickInvoker() {
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      return ComposableSingletons$CertificateScreenKt.onBackClick();
   }

   public ComposableSingletonBackClickInvoker(int i) {
   }
}
