/*
 * Wraps CertificateViewModel.createInitialFirstLoadedState as a no-argument Kotlin function; each
 * invoke returns whatever that static method builds.
 */
package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function0;

public final class CertificateViewModelSupplier implements Function0 {
   public CertificateViewModelSupplier() {
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      return CertificateViewModel.createInitialFirstLoadedState();
   }

   public CertificateViewModelSupplier(int i) {
   }
}
