/*
 * Stand-in for Google Mobile Ads' MobileAds: keeps the app-wide ad settings and "initializes"
 * at once (there is no ad network here), telling the listener on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.List;

public final class MobileAds {
    private static final String TAG = "MobileAds";

    private static boolean appMuted;
    private static List<String> testDeviceIds = Collections.emptyList();

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i(TAG, "Initialized (muted: " + appMuted + ", test devices: " + testDeviceIds + ")");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onInitializationComplete(new InitializationStatus() {}));
        }
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        testDeviceIds = requestConfiguration.testDeviceIds;
    }
}
