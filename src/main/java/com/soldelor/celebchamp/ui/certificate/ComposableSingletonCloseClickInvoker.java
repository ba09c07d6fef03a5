/*
 * Turns ComposableSingletons$CertificateScreenKt.onCloseClick into a no-argument Kotlin function;
 * invoke returns exactly what that method returns.
 */
package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonCloseClickInvoker implements Function0 {
   public ComposableSingletonCloseClickInvoker() {
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      return ComposableSingletons$CertificateScreenKt.onCloseClick();
   }

   public ComposableSingletonCloseClickInvoker(int i) {
   }
}
