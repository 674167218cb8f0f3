/*
 * Offers the Quran app. In setupTheme, the layout's ad template and container go to the base
 * class's native ad loading, and the button opens R.string.appQuranURL through an ACTION_VIEW
 * intent.
 */
package com.dranonor.suratmuzammil.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.databinding.FragmentQuranInstallBinding;
import com.dranonor.suratmuzammil.utils.BaseFragment;

public class QuranInstallFragment extends BaseFragment<FragmentQuranInstallBinding> {
    public QuranInstallFragment() {}
    @Override
    public FragmentQuranInstallBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentQuranInstallBinding.inflate(inflater, container, false);
    }
    @Override public void setupTheme() {
        loadNativeAd(binding.myTemplate, binding.adViewContainer);
    }

    @Override public void setupClickListeners() {
        // startActivity throws ActivityNotFoundException when no installed app can view that URL;
        // nothing here catches it.
        binding.btQuraninstall.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appQuranURL)))));
    }
}
