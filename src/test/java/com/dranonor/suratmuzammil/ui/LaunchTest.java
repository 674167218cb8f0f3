/*
 * Checks that starting through Launcher lands on Home, with the toolbar titled "Home", the bottom
 * bar, the share and remove-ads buttons visible, and an AdView as the banner container's first
 * child.
 */
package com.dranonor.suratmuzammil.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.navigation.Navigation;

import com.dranonor.suratmuzammil.Launcher;
import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.databinding.AppBarMainNavBinding;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher leads to MainActivity on Home with its bars and, not ad-free, a banner. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensHomeWithBarsAndBanner() throws Exception {
        // Launcher.start returns the activity controller, and get gives the MainActivity it
        // started.
        MainActivity activity = Launcher.<MainActivity>start().get();

        assertEquals(R.id.homeFragment, Navigation.findNavController(activity, R.id.nav_host_fragment_content_main_nav)
                .getCurrentDestination().getId());
        // bind wraps the included app bar already in the activity's views.
        AppBarMainNavBinding bar = AppBarMainNavBinding.bind(activity.findViewById(R.id.app_bar_main_nav));
        assertEquals("Home", bar.navToolbar.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, bar.bottomNavView.getVisibility());
        assertEquals(View.VISIBLE, bar.navToolbar.btnShare.getVisibility());
        assertEquals(View.VISIBLE, bar.navToolbar.btnWhatsappShare.getVisibility());
        assertEquals(View.VISIBLE, bar.navToolbar.btnRemoveAds.getVisibility());
        // No purchase is placed here, so the user is not ad-free and a banner is added.
        assertTrue(bar.adViewContainer.getChildAt(0) instanceof AdView);
    }
}
