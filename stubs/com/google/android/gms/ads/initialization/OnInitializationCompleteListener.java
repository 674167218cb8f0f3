/*
 * Stand-in for Google Mobile Ads' OnInitializationCompleteListener: hears that MobileAds has
 * finished initializing.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
