/*
 * Turns ComposableSingletons$CertificateScreenKt.onShareClick into a no-argument Kotlin function;
 * invoke returns exactly what that method returns.
 */
package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonShareClickInvoker implements Function0 {
   public ComposableSingletonShareClickInvoker() {
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      return ComposableSingletons$CertificateScreenKt.onShareClick();
   }

   public ComposableSingletonShareClickInvoker(int i) {
   }
}
