// Stand-in for Play Billing's BillingClient (billing 7.1.1): a store with no payment; every purchase flow ends unpaid unless a test recorded a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    /** Purchases the store holds and nobody consumed yet; only recordTestPurchase adds to it. */
    private static final List<Purchase> unconsumed = Collections.synchronizedList(new ArrayList<>());
    private static int orderSeq = 0;

    private final PurchasesUpdatedListener listener;
    private boolean ready = false;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only: the account now owns a paid, unconsumed purchase of productId. queryPurchasesAsync lists it
     * until it is consumed, and the next purchase flow for productId reports it as bought.
     */
    public static Purchase recordTestPurchase(Context context, String productId) {
        int n;
        synchronized (unconsumed) {
            n = ++orderSeq;
        }
        long now = System.currentTimeMillis();
        String json = "{\"orderId\":\"GPA.test-" + n + "\",\"packageName\":\"" + context.getPackageName()
                + "\",\"productId\":\"" + productId + "\",\"purchaseTime\":" + now
                + ",\"purchaseState\":0,\"purchaseToken\":\"test-token-" + n + "-" + now
                + "\",\"quantity\":1,\"acknowledged\":false}";
        Purchase purchase = new Purchase(json, "");
        unconsumed.add(purchase);
        return purchase;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Ready turns true before the setup callback runs and with no service bound, whereas in
        // Play Billing isReady becomes true only once the connection to the Play Store service is
        // made.
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
        }
        // No purchase screen is shown: an unconsumed purchase of the sku comes back as a fresh OK
        // purchase and anything else as USER_CANCELED, whereas Play Billing shows its purchase UI
        // and reports ITEM_ALREADY_OWNED for an in-app product still owned.
        Purchase owned = null;
        synchronized (unconsumed) {
            for (Purchase p : unconsumed) {
                if (p.getProducts().contains(params.sku.getSku())) {
                    owned = p;
                    break;
                }
            }
        }
        final Purchase paid = owned;
        post(() -> {
            if (listener == null) return;
            if (paid != null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(List.of(paid)));
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        boolean removed;
        synchronized (unconsumed) {
            removed = unconsumed.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        }
        BillingResult result = removed ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        post(() -> consumeListener.onConsumeResponse(result, params.purchaseToken));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> list = new ArrayList<>();
        if (SkuType.INAPP.equals(params.productType)) {
            synchronized (unconsumed) {
                list.addAll(unconsumed);
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    /** Every requested sku is in the catalogue; details carry no price. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skus) {
            list.add(new SkuDetails(sku, params.type));
        }
        post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Builds even with no listener or pending-purchase setting, where Play Billing's build
         * throws IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
