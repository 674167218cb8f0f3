package com.dranonor.suratmuzammil.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.databinding.FragmentUrduInstallBinding;
import com.dranonor.suratmuzammil.utils.BaseFragment;
import com.dranonor.suratmuzammil.utils.ads.NativeTemplateStyle;

/**
 * Binding is created in onCreateView, so setupTheme and setupClickListeners run with a live
 * binding; after onDestroyView it is null.
 */
public class UrduInstallFragment extends BaseFragment<FragmentUrduInstallBinding> {
    public UrduInstallFragment() {}
    @Override
    public FragmentUrduInstallBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUrduInstallBinding.inflate(inflater, container, false);
    }
    @Override public void setupTheme() {
        if (!isAdFree()) {
            final AdRequest adRequest = new AdRequest.Builder().build();

            // The ad callback may arrive after the view is destroyed, which is why the callback
            // below checks binding before touching the template.
            new AdLoader.Builder(requireContext(), getString(R.string.admob_native_ad_2))

                    .forNativeAd(nativeAd -> {

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        // onDestroyView sets binding to null, so a late ad would otherwise throw
                        // here.
                        if (binding != null && binding.myTemplate != null) {
                            binding.myTemplate.setStyles(styles);
                            binding.myTemplate.setNativeAd(nativeAd);

                        }

                    })
                    .build()
                    .loadAd(adRequest);
        } else {
            // When ads are off nothing is loaded and the container is emptied instead.
            binding.adViewContainer.removeAllViews();
        }
    }

    @Override public void setupClickListeners() {
        binding.btUrduInstall.setOnClickListener(view -> {
            Uri uri = Uri.parse(getString(R.string.appUrduURL));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

    }
}
