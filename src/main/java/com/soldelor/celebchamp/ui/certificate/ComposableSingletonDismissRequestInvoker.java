/*
 * Turns ComposableSingletons$CertificateScreenKt.onDismissRequest into a no-argument Kotlin
 * function; invoke returns exactly what that method returns.
 */
package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonDismissRequestInvoker implements Function0 {
   public ComposableSingletonDismissRequestInvoker() {
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      return ComposableSingletons$CertificateScreenKt.onDismissRequest();
   }

   public ComposableSingletonDismissRequestInvoker(int i) {
   }
}
