/*
 * Drives the app from launch through the subscription screen and checks how billing answers change
 * the ads. Subscribing only logs a billing flow that ends unpaid, so the banner stays. A purchase
 * placed in the test store then removes the banner, the remove-ads button and the menu entry, also
 * on a screen opened later. The renewal text leads to the cancel help screen. The checks rely on
 * click, which idles the main looper, and on destination, which reads the navigation controller.
 */
package com.dranonor.suratmuzammil.ui.fragment;

import static com.dranonor.suratmuzammil.billing.data.repository.BillingRepositoryImpl.YEARLY_SUBS_PRODUCT_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.android.billingclient.api.BillingClient;
import com.dranonor.suratmuzammil.CustomApp;
import com.dranonor.suratmuzammil.Launcher;
import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.databinding.AppBarMainNavBinding;
import com.dranonor.suratmuzammil.ui.MainActivity;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Removing ads and the cancel help, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFragmentTest {

    /** The stand-in's store outlives the test; a purchase left in it would make later apps ad-free. */
    @After
    public void forgetPurchases() {
        BillingClient.resetTestStore();
    }

    @Test
    public void subscribeStaysUnpaidAndOnlyAPlacedPurchaseRemovesTheAds() throws Exception {
        MainActivity activity = Launcher.<MainActivity>start().get();
        AppBarMainNavBinding bar = AppBarMainNavBinding.bind(activity.findViewById(R.id.app_bar_main_nav));
        click(activity.findViewById(R.id.btn_remove_ads));
        assertEquals(R.id.subscriptionFragment, destination(activity));
        // BillingClient here describes each product only once connected, one entry per product
        // asked about, so three entries show that the repository's query was answered after the
        // connection.
        assertEquals(3, CustomApp.billingRepository.getProductsWithProductDetails().getValue().size());

        click(activity.findViewById(R.id.layout_yearly));
        assertEquals("Selected: Yearly", ((TextView) activity.findViewById(R.id.tv_selected)).getText().toString());
        click(activity.findViewById(R.id.button_subscribe));
        // launchBillingFlow logs each offered product's id under the BillingClient tag, so this
        // shows that the flow was launched for the yearly product.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(log -> log.msg.contains(YEARLY_SUBS_PRODUCT_ID)));
        // The flow ends as USER_CANCELED with no purchase, so the banner must still be the
        // container's first child and the app must not be ad-free.
        assertTrue(bar.adViewContainer.getChildAt(0) instanceof AdView);
        assertFalse(activity.isAdFree());

        BillingClient.placeTestPurchase(YEARLY_SUBS_PRODUCT_ID, BillingClient.ProductType.SUBS);
        // placeTestPurchase only posts OK to every built client's listener; idling delivers it
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, bar.adViewContainer.getChildCount());
        assertEquals(View.GONE, bar.navToolbar.btnRemoveAds.getVisibility());
        assertFalse(bar.bottomNavView.getMenu().findItem(R.id.subscriptionFragment).isVisible());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening a home card after going back checks that a screen created after the purchase,
        // and not only the one on show, starts without an ad.
        click(activity.findViewById(R.id.layout_card_3_2));
        View urdu = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main_nav)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertEquals(0, ((ViewGroup) urdu.findViewById(R.id.adViewContainer)).getChildCount());
    }

    @Test
    public void renewTextOpensCancelHelp() throws Exception {
        MainActivity activity = Launcher.<MainActivity>start().get();
        click(activity.findViewById(R.id.btn_remove_ads));
        click(activity.findViewById(R.id.renw_auto_yearly));

        assertEquals(R.id.cancelSubscriptionFragment, destination(activity));
        assertEquals(activity.getString(R.string.cancel_title), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Idling after the click lets navigation and the billing callbacks posted to the main looper
     * run before the next assertion.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main_nav).getCurrentDestination().getId();
    }
}
