/*
 * Wraps BillingManager$onPurchasesUpdated$2.mapUpdatedPurchase as a Kotlin Function1, casting the
 * argument to a billing Purchase and returning the result unchanged.
 */
package com.soldelor.celebchamp.data.repository.billing;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function1;

public final class PurchasesUpdatedAMapper implements Function1 {
   public PurchasesUpdatedAMapper() {
   }

   @Override
   public final Object invoke(Object purchase) {
      return BillingManager$onPurchasesUpdated$2.mapUpdatedPurchase((Purchase) purchase);
   }

   public PurchasesUpdatedAMapper(int unused) {
   }
}
