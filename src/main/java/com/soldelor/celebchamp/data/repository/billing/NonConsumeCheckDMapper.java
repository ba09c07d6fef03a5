/*
 * Exposes BillingManager$checkNonConsumeItem$1$1$4.formatNonConsumePurchase as a Kotlin Function1.
 * The argument is cast to a billing Purchase, and the static method's result is returned
 * unchanged.
 */
package com.soldelor.celebchamp.data.repository.billing;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function1;

public final class NonConsumeCheckDMapper implements Function1 {
   public NonConsumeCheckDMapper() {
   }

   @Override
   public final Object invoke(Object purchase) {
      return BillingManager$checkNonConsumeItem$1$1$4.formatNonConsumePurchase((Purchase) purchase);
   }

   public NonConsumeCheckDMapper(int unused) {
   }
}
