/*
 * Stand-in for Play Billing's ProductDetails: what the billing stand-in knows of a product, its
 * id and type only (there is no store to give a price, so it has no offers).
 */
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    String getProductType() {
        return productType;
    }

    /** No store here, so no one-time offer (and no price). */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    /** No store here, so no subscription offers (and no price). */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        // This is null even for a subscription here; Play Billing gives subscriptions their
        // offers.
        return null;
    }

    public abstract static class OneTimePurchaseOfferDetails {
        public abstract String getFormattedPrice();
    }

    public abstract static class SubscriptionOfferDetails {
        public abstract PricingPhases getPricingPhases();
    }

    public abstract static class PricingPhases {
        public abstract List<PricingPhase> getPricingPhaseList();
    }

    public abstract static class PricingPhase {
        public abstract String getFormattedPrice();
    }
}
