/*
 * Stand-in for Google Mobile Ads' InitializationStatus: the (empty) report handed to
 * OnInitializationCompleteListener; there are no ad adapters here to report on.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
