package com.soldelor.celebchamp.mgr;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin one-argument callback that casts its argument to a Play Billing Purchase and returns the
 * result of BillingMgr$onPurchasesUpdated$2.logConsumeSuccess; the int constructor ignores its
 * value.
 */
public final class PurchaseUpdateHandler implements Function1 {
    public PurchaseUpdateHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BillingMgr$onPurchasesUpdated$2.logConsumeSuccess((Purchase) obj);
    }

    public PurchaseUpdateHandler(int i) {
    }
}
