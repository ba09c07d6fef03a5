// Stand-in for Play Billing's SkuDetails: the sku and its type.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Holds only productId and type, unlike Play Billing, whose original JSON also carries price,
     * title and description.
     */
    public String getOriginalJson() {
        return "{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\"}";
    }

    @Override
    public String toString() {
        return "SkuDetails: " + getOriginalJson();
    }
}
