/*
 * Stand-in for Play Billing's PurchasesUpdatedListener: hears the end of a billing flow and the
 * purchases a test places. The list is null when there is no purchase to report.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
