/*
 * Stand-in for Play Billing's BillingClientStateListener: hears how the billing stand-in's
 * connection went.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
