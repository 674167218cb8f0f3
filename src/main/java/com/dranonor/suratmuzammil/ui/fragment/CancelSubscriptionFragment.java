package com.dranonor.suratmuzammil.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dranonor.suratmuzammil.databinding.FragmentCancelSubscriptionBinding;
import com.dranonor.suratmuzammil.utils.BaseFragment;

/**
 * How to cancel a subscription: the layout's title, steps and footer, nothing to act on.
 */
public class CancelSubscriptionFragment extends BaseFragment<FragmentCancelSubscriptionBinding> {
    /**
     * The system recreates fragments through a public no-argument constructor.
     */
    public CancelSubscriptionFragment() {}
    @Override
    public FragmentCancelSubscriptionBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCancelSubscriptionBinding.inflate(inflater, container, false);
    }

    /**
     * Both hooks stay empty: the layout's static text is the whole screen, and no ad is loaded
     * here.
     */
    @Override public void setupTheme() {
    }

    @Override public void setupClickListeners() {
    }
}
