/*
 * Base for screens that inflate a view binding, then, once the view exists, look up navigation and
 * preferences and run the subclass hooks setupTheme and setupClickListeners in that order. The
 * binding lives only between onCreateView and onDestroyView. loadNativeAd reads the shared ad-free
 * flag and either requests a native ad into a template or empties the ad container.
 */
package com.dranonor.suratmuzammil.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.utils.ads.NativeTemplateStyle;
import com.dranonor.suratmuzammil.utils.ads.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public abstract class BaseFragment<dataBinding extends ViewBinding> extends Fragment {

    protected dataBinding binding;
    protected NavController navController;
    private SharedPreferences mSharedPreferences;

    @Nullable @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState){
         // Subclasses only inflate; the root is returned so the fragment shows it.
         binding = getFragmentBinding(inflater,container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the view to sit inside a navigation host; otherwise this throws.
        navController = Navigation.findNavController(view);
        // Must come before setupTheme, whose loadNativeAd calls isAdFree on this field.
        mSharedPreferences = requireActivity().getSharedPreferences(getString(R.string.app_pref), Context.MODE_PRIVATE);
        setupTheme();
        setupClickListeners();
    }
    @Override public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be collected while the fragment lives on, and marks
        // late callbacks as stale.
        binding = null;
    }
    public abstract dataBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupTheme();

    public abstract void setupClickListeners();

    /**
     * The install screens' ad: while not ad-free a native ad fills the template, otherwise the
     * container is emptied instead.
     */
    protected void loadNativeAd(TemplateView template, FrameLayout adViewContainer) {
        if (!isAdFree()) {
            // A new request and loader are built on every call, so calling this again loads
            // another ad.
            final AdRequest adRequest = new AdRequest.Builder().build();
            new AdLoader.Builder(requireContext(), getString(R.string.admob_native_ad_2))
                    .forNativeAd(nativeAd -> {
                        // onDestroyView sets binding to null, so an ad arriving after the view is
                        // gone is dropped.
                        if (binding != null) {
                            template.setStyles(new NativeTemplateStyle.Builder().build());
                            template.setNativeAd(nativeAd);
                        }
                    })
                    .build()
                    .loadAd(adRequest);
        } else {
            adViewContainer.removeAllViews();
        }
    }

    /**
     * Reads the same key in the same file that the activities write, so a change made there shows
     * here on the next check.
     */
    public boolean isAdFree() {
        return mSharedPreferences.getBoolean(getResources().getString(R.string.pref_remove_ads_key),
                false);
    }
}
