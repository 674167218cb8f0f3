/*
 * Stand-in for Google Mobile Ads' AdView: a banner frame. Once an ad "loads" (posted to the main
 * looper) it shows a plain labelled "Ad" view of the banner's size inside it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        // A second size replaces the first here; Google's AdView throws instead.
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("Set the ad size and the ad unit id before loadAd");
        }
        new Handler(Looper.getMainLooper()).post(this::showAd);
    }

    private void showAd() {
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(label, new LayoutParams(Math.round(adSize.width * density),
                Math.round(adSize.height * density), Gravity.CENTER));
    }
}
