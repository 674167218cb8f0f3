/*
 * Stand-in for Play Billing's Purchase: one purchase the billing stand-in holds (only tests place
 * them). Each is a snapshot; acknowledging replaces the held one with an acknowledged copy.
 */
package com.android.billingclient.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Purchase {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseState {
        /**
         * Only PURCHASED exists here; Play Billing also has PENDING and UNSPECIFIED_STATE.
         */
        int PURCHASED = 1;
    }

    private final String productId;
    private final String productType;
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    Purchase(String productId, String productType, String purchaseToken, int purchaseState,
            boolean acknowledged) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    String getProductType() {
        return productType;
    }

    Purchase acknowledged() {
        return new Purchase(productId, productType, purchaseToken, purchaseState, true);
    }
}
