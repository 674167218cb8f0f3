package com.dranonor.suratmuzammil.utils.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dranonor.suratmuzammil.databinding.GntSmallTemplateViewBinding;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a native ad in the small template (gnt_small_template_view), inflated into this frame
 * when it is created. The headline, body and call to action always fill their views; the icon
 * and the star rating are shown only when the ad has them.
 */
public class TemplateView extends FrameLayout {

    private final GntSmallTemplateViewBinding binding;

    public TemplateView(Context context) {
        super(context);
        // Inflated with this frame as parent, so the template becomes its child. Both constructors
        // do this, so binding is set before any setNativeAd.
        binding = GntSmallTemplateViewBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = GntSmallTemplateViewBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    /** No style option exists yet, so the template keeps the look its layout gives it. */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        // The texts are set even when the ad lacks them; a null value empties that view.
        binding.primary.setText(nativeAd.getHeadline());
        binding.secondary.setText(nativeAd.getBody());
        binding.cta.setText(nativeAd.getCallToAction());

        Double starRating = nativeAd.getStarRating();
        // A rating of 0 counts as no rating and hides the bar.
        if (starRating != null && starRating > 0) {
            binding.ratingBar.setRating(starRating.floatValue());
            binding.ratingBar.setVisibility(View.VISIBLE);
        } else {
            binding.ratingBar.setVisibility(View.GONE);
        }

        NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            binding.icon.setImageDrawable(icon.getDrawable());
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.GONE);
        }

        // Handing the ad to its NativeAdView is what lets the Mobile Ads SDK track its clicks and
        // impressions.
        binding.nativeAdView.setNativeAd(nativeAd);
    }
}
