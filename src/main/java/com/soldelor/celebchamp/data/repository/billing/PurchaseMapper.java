/*
 * Exposes BillingManager.describePurchase as a Kotlin Function1, casting the argument to a billing
 * Purchase and returning the result as is.
 */
package com.soldelor.celebchamp.data.repository.billing;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function1;

public final class PurchaseMapper implements Function1 {
   public PurchaseMapper() {
   }

   @Override
   public final Object invoke(Object purchase) {
      return BillingManager.describePurchase((Purchase) purchase);
   }

   public PurchaseMapper(int unused) {
   }
}
