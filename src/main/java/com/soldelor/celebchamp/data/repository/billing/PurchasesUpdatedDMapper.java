/*
 * Wraps BillingManager$onPurchasesUpdated$2.summarizeUpdatedPurchase as a Kotlin Function1,
 * casting the argument to a billing Purchase and returning the result unchanged.
 */
package com.soldelor.celebchamp.data.repository.billing;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function1;

public final class PurchasesUpdatedDMapper implements Function1 {
   public PurchasesUpdatedDMapper() {
   }

   @Override
   public final Object invoke(Object purchase) {
      return BillingManager$onPurchasesUpdated$2.summarizeUpdatedPurchase((Purchase) purchase);
   }

   public PurchasesUpdatedDMapper(int unused) {
   }
}
