/*
 * Offers the Hadith app. setupTheme passes the layout's ad template and container to the base
 * class's native ad loading. The install button opens R.string.appHadithURL with an ACTION_VIEW
 * intent, and if no installed app can view it, startActivity throws ActivityNotFoundException.
 */
package com.dranonor.suratmuzammil.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.databinding.FragmentHadithInstallBinding;
import com.dranonor.suratmuzammil.utils.BaseFragment;

public class HadithInstallFragment extends BaseFragment<FragmentHadithInstallBinding> {
    public HadithInstallFragment() {}
    @Override
    public FragmentHadithInstallBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHadithInstallBinding.inflate(inflater, container, false);
    }
    @Override public void setupTheme() {
        loadNativeAd(binding.myTemplate, binding.adViewContainer);
    }

    @Override public void setupClickListeners() {
        // The Hadith layout reuses the Quran install screen's ids.
        binding.btQuraninstall.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appHadithURL)))));
    }
}
