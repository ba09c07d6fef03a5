/*
 * Wraps BillingManager$checkNonConsumeItem$1$1$4.mapNonConsumePurchase as a Kotlin Function1,
 * casting the argument to a billing Purchase and returning the result unchanged.
 */
package com.soldelor.celebchamp.data.repository.billing;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function1;

public final class NonConsumeCheckCMapper implements Function1 {
   public NonConsumeCheckCMapper() {
   }

   @Override
   public final Object invoke(Object purchase) {
      return BillingManager$checkNonConsumeItem$1$1$4.mapNonConsumePurchase((Purchase) purchase);
   }

   public NonConsumeCheckCMapper(int unused) {
   }
}
