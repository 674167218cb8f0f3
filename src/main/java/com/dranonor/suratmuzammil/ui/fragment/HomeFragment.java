/*
 * Wires the home grid's cards to their targets. Two cards open the surah reader activity with a
 * mode string, one starts the reminder activity, and the rest navigate within the navigation graph
 * through the base fragment's navController.
 */
package com.dranonor.suratmuzammil.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.databinding.FragmentHomeBinding;
import com.dranonor.suratmuzammil.ui.SetReminder;
import com.dranonor.suratmuzammil.ui.view_surah.SurahViewActivity;
import com.dranonor.suratmuzammil.utils.BaseFragment;

/**
 * The home grid: each card opens the reader, the reminder or another destination.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    public HomeFragment() {}
    @Override
    public FragmentHomeBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override public void setupTheme() {
    }

    @Override public void setupClickListeners() {
        // Start and Resume differ only in the mode string passed to the reader; the third argument
        // is null for both.
        binding.layoutCard11.setOnClickListener(view ->
                SurahViewActivity.Companion.startSurahViewActivity(requireActivity(), "Start", null));
        binding.layoutCard12.setOnClickListener(view ->
                SurahViewActivity.Companion.startSurahViewActivity(requireActivity(), "Resume", null));
        // Each navigate call needs its id to be a destination NavController knows; otherwise it
        // throws IllegalArgumentException.
        binding.layoutCard22.setOnClickListener(view -> navController.navigate(R.id.fazailFragment));
        binding.layoutCard31.setOnClickListener(view -> navController.navigate(R.id.quranFragment));
        binding.layoutCard32.setOnClickListener(view -> navController.navigate(R.id.urduInstallFragment));
        binding.layoutCard41.setOnClickListener(view -> navController.navigate(R.id.hadithInstallFragment));
        binding.layoutCard42.setOnClickListener(view -> navController.navigate(R.id.audioFragment));
        // The reminder is a separate activity, not a graph destination, so it opens with an
        // explicit intent.
        binding.layoutCard51.setOnClickListener(view ->
                startActivity(new Intent(requireContext(), SetReminder.class)));
        binding.layoutCard52.setOnClickListener(view -> navController.navigate(R.id.subscriptionFragment));
    }
}
