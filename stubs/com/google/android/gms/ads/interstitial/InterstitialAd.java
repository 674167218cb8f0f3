/*
 * Stand-in for Google Mobile Ads' InterstitialAd: load gives an ad (posted to the main looper)
 * for any ad unit id, and show puts up a plain full-screen dialog reading "Ad", closed by back.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            main.post(() -> callback.onAdFailedToLoad(new LoadAdError("No ad unit id")));
        } else {
            main.post(() -> callback.onAdLoaded(new InterstitialAd()));
        }
    }

    /**
     * Each call shows it again here; Google's interstitial can be shown only once.
     */
    public void show(Activity activity) {
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(label);
        dialog.setCancelable(true);
        dialog.show();
    }
}
