/*
 * Exposes ChartCertificateScreenKt.chartUiPrimaryIndexMapper as a one-argument Kotlin function;
 * the argument is cast to Integer and the mapper's result returned.
 */
package com.soldelor.celebchamp.ui.certificate;

import kotlin.jvm.functions.Function1;

public final class ChartCertificateScreenPrimaryIndexInvoker implements Function1 {
   public ChartCertificateScreenPrimaryIndexInvoker() {
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object p0) {
      // A non-Integer argument fails here with ClassCastException.
      return ChartCertificateScreenKt.chartUiPrimaryIndexMapper((Integer) p0);
   }

   public ChartCertificateScreenPrimaryIndexInvoker(int i) {
   }
}
