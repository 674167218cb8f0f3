/*
 * Stand-in for Play Billing's ProductDetails: what the billing stand-in knows of a product, its
 * id and type only (there is no store to give a price).
 */
package com.android.billingclient.api;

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
}
