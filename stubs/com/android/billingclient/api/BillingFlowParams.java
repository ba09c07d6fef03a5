// Stand-in for Play Billing's BillingFlowParams: the sku to buy.
package com.android.billingclient.api;

public final class BillingFlowParams {
    final SkuDetails sku;

    private BillingFlowParams(SkuDetails sku) {
        this.sku = sku;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private SkuDetails sku;

        public Builder setSkuDetails(SkuDetails sku) {
            this.sku = sku;
            return this;
        }

        /**
         * The account id is dropped here, while Play Billing passes it on with the purchase.
         */
        public Builder setObfuscatedAccountId(String accountId) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(sku);
        }
    }
}
