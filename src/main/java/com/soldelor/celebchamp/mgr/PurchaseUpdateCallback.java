/*
 * Kotlin one-argument callback that casts its argument to a Play Billing Purchase and returns the
 * result of BillingMgr$onPurchasesUpdated$2.logConsumeSuccessAlt; the int constructor ignores its
 * value.
 */
package com.soldelor.celebchamp.mgr;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function1;

public final class PurchaseUpdateCallback implements Function1 {
    public PurchaseUpdateCallback() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BillingMgr$onPurchasesUpdated$2.logConsumeSuccessAlt((Purchase) obj);
    }

    public PurchaseUpdateCallback(int i) {
    }
}
