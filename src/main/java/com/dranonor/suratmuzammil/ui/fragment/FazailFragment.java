/*
 * A screen with no code of its own. getFragmentBinding inflates the layout unattached, and both
 * overridden setup hooks are empty, so all content comes from the layout.
 */
package com.dranonor.suratmuzammil.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dranonor.suratmuzammil.databinding.FragmentFazailBinding;
import com.dranonor.suratmuzammil.utils.BaseFragment;

/**
 * The Fazail screen: its title and text come from the layout.
 */
public class FazailFragment extends BaseFragment<FragmentFazailBinding> {
    public FazailFragment() {}
    @Override
    public FragmentFazailBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFazailBinding.inflate(inflater, container, false);
    }

    @Override public void setupTheme() {
    }

    @Override public void setupClickListeners() {
    }
}
