/*
 * Turns ComposableSingletons$CertificateScreenKt.onSaveClick into a no-argument Kotlin function;
 * invoke returns exactly what that method returns.
 */
package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonSaveClickInvoker implements Function0 {
   public ComposableSingletonSaveClickInvoker() {
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      return ComposableSingletons$CertificateScreenKt.onSaveClick();
   }

   public ComposableSingletonSaveClickInvoker(int i) {
   }
}
