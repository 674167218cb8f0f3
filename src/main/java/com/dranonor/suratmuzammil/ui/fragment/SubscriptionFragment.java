/*
 * Lets the user pick one of three store products and buy it through the shared billing repository.
 * selectPlan records the chosen product id and checks only its card, and Subscribe passes that id
 * to subscribeOrBuyProduct. Prices come from the repository's LiveData map of product details,
 * observed for the view's lifetime, and replace the layout's text only when the store gave a
 * price.
 */
package com.dranonor.suratmuzammil.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.dranonor.suratmuzammil.CustomApp;
import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.billing.data.repository.BillingRepositoryImpl;
import com.dranonor.suratmuzammil.databinding.FragmentSubscriptionBinding;
import com.dranonor.suratmuzammil.utils.BaseFragment;
import com.google.android.material.card.MaterialCardView;

/**
 * The remove-ads plans: a card selects its plan, Subscribe buys the selected one, and the renew
 * texts open the cancel-subscription help.
 */
public class SubscriptionFragment extends BaseFragment<FragmentSubscriptionBinding> {
    /**
     * Null until selectPlan first runs; setupTheme preselects the monthly product.
     */
    private String selectedProductId;

    public SubscriptionFragment() {}
    @Override
    public FragmentSubscriptionBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSubscriptionBinding.inflate(inflater, container, false);
    }

    @Override public void setupTheme() {
        selectPlan(binding.layoutMonthly, binding.tvMonthlySubsName, BillingRepositoryImpl.MONTHLY_SUBS_PRODUCT_ID);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, and
        // keeps observers from piling up when the view is recreated while the fragment lives.
        CustomApp.billingRepository.getProductsWithProductDetails().observe(getViewLifecycleOwner(), details -> {
            // A product missing from the map gives null, which showPrice skips, so that price text
            // keeps the layout's default.
            showPrice(binding.tvMonthlySubsPrice, details.get(BillingRepositoryImpl.MONTHLY_SUBS_PRODUCT_ID));
            showPrice(binding.tvYearlySubsPrice, details.get(BillingRepositoryImpl.YEARLY_SUBS_PRODUCT_ID));
            showPrice(binding.tvLifetimePrice, details.get(BillingRepositoryImpl.LIFETIME_SUBS_ID));
        });
    }

    @Override public void setupClickListeners() {
        binding.layoutMonthly.setOnClickListener(view ->
                selectPlan(binding.layoutMonthly, binding.tvMonthlySubsName, BillingRepositoryImpl.MONTHLY_SUBS_PRODUCT_ID));
        binding.layoutYearly.setOnClickListener(view ->
                selectPlan(binding.layoutYearly, binding.tvYearlySubsName, BillingRepositoryImpl.YEARLY_SUBS_PRODUCT_ID));
        binding.layoutLifetime.setOnClickListener(view ->
                selectPlan(binding.layoutLifetime, binding.tvLifetimeName, BillingRepositoryImpl.LIFETIME_SUBS_ID));
        binding.buttonSubscribe.setOnClickListener(view ->
                CustomApp.billingRepository.subscribeOrBuyProduct(requireActivity(), selectedProductId));
        binding.renewAutoMonthly.setOnClickListener(view -> navController.navigate(R.id.cancelSubscriptionFragment));
        binding.renwAutoYearly.setOnClickListener(view -> navController.navigate(R.id.cancelSubscriptionFragment));
    }

    private void selectPlan(MaterialCardView card, TextView name, String productId) {
        selectedProductId = productId;
        // Cards are compared by identity, so exactly the card passed in ends up checked and the
        // other two unchecked.
        binding.layoutMonthly.setChecked(card == binding.layoutMonthly);
        binding.layoutYearly.setChecked(card == binding.layoutYearly);
        binding.layoutLifetime.setChecked(card == binding.layoutLifetime);
        // For example, tapping the yearly card shows the selected string, a colon, then whatever
        // the yearly name view displays.
        binding.tvSelected.setText(getString(R.string.selected) + ": " + name.getText());
    }

    /** The store's price: the one-time offer's, else the first subscription offer's first phase. */
    private void showPrice(TextView view, ProductDetails details) {
        String price = null;
        // A one-time offer comes first: a product that has one uses that price. Only otherwise is
        // the first subscription offer read, and the price is taken from its first pricing phase.
        if (details != null && details.getOneTimePurchaseOfferDetails() != null) {
            price = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
        } else if (details != null && details.getSubscriptionOfferDetails() != null) {
            price = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        }
        // When no price is found, the view keeps its current text and is not cleared.
        if (price != null) {
            view.setText(price);
        }
    }
}
