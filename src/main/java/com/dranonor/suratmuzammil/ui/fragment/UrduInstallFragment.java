/*
 * Shows a native ad through the base fragment's loadNativeAd and gives the install button an
 * ACTION_VIEW intent for the URL in the appUrduURL string resource, leaving the system to choose
 * which app opens it.
 */
package com.dranonor.suratmuzammil.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.databinding.FragmentUrduInstallBinding;
import com.dranonor.suratmuzammil.utils.BaseFragment;

public class UrduInstallFragment extends BaseFragment<FragmentUrduInstallBinding> {
    public UrduInstallFragment() {}
    @Override
    public FragmentUrduInstallBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUrduInstallBinding.inflate(inflater, container, false);
    }
    @Override public void setupTheme() {
        loadNativeAd(binding.myTemplate, binding.adViewContainer);
    }

    @Override public void setupClickListeners() {
        binding.btUrduInstall.setOnClickListener(view -> {
            // The URL is read again on each tap, so it follows the current configuration's
            // resources.
            Uri uri = Uri.parse(getString(R.string.appUrduURL));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

    }
}
