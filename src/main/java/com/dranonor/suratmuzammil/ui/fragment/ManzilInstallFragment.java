/*
 * Offers the Manzil app. setupTheme passes the layout's ad template and container to the base
 * class's native ad loading, and the install button opens R.string.appManzilURL with an
 * ACTION_VIEW intent.
 */
package com.dranonor.suratmuzammil.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.databinding.FragmentManzilInstallBinding;
import com.dranonor.suratmuzammil.utils.BaseFragment;

public class ManzilInstallFragment extends BaseFragment<FragmentManzilInstallBinding> {
    public ManzilInstallFragment() {}
    @Override
    public FragmentManzilInstallBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentManzilInstallBinding.inflate(inflater, container, false);
    }
    @Override public void setupTheme() {
        loadNativeAd(binding.myTemplate, binding.adViewContainer);
    }

    @Override public void setupClickListeners() {
        // If no installed app can handle that URL, startActivity throws ActivityNotFoundException,
        // and nothing here catches it.
        binding.btManzilInstall.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appManzilURL)))));
    }
}
