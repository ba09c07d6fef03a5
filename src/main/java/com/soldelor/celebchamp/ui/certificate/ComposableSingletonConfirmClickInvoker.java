/*
 * Turns ComposableSingletons$CertificateScreenKt.onConfirmClick into a no-argument Kotlin
 * function; invoke returns exactly what that method returns.
 */
package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonConfirmClickInvoker implements Function0 {
   public ComposableSingletonConfirmClickInvoker() {
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      return ComposableSingletons$CertificateScreenKt.onConfirmClick();
   }

   public ComposableSingletonConfirmClickInvoker(int i) {
   }
}
