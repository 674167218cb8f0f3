/*
 * Stand-in for Google Mobile Ads' AdLoader: each loadAd delivers one plain native ad (headline
 * "Ad headline", body "Ad body", call to action "Install"; no icon, no rating) to the native-ad
 * listener, posted to the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private static final String TAG = "AdLoader";

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener nativeAdListener) {
        this.adUnitId = adUnitId;
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * The request is ignored in this stub, unlike the library, which sends it to the ad network
     * and can fail instead of delivering an ad.
     */
    public void loadAd(AdRequest adRequest) {
        if (nativeAdListener == null) {
            Log.w(TAG, "No ad format requested for " + adUnitId);
            return;
        }
        NativeAd ad = new NativeAd() {
            @Override
            public String getHeadline() {
                return "Ad headline";
            }

            @Override
            public String getBody() {
                return "Ad body";
            }

            @Override
            public String getCallToAction() {
                return "Install";
            }

            @Override
            public NativeAd.Image getIcon() {
                return null;
            }

            @Override
            public Double getStarRating() {
                return null;
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> nativeAdListener.onNativeAdLoaded(ad));
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        /**
         * The context is ignored in this stub; the library's builder uses it to load ads.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, nativeAdListener);
        }
    }
}
