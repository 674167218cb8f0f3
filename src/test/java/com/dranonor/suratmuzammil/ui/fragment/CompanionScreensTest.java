/*
 * Tests of the screens reached from Home's cards. open starts MainActivity, fixes the ad-free
 * state, clicks a card, drains the looper, and returns the root view of the fragment now shown in
 * the nav host; the tests then bind or search that view. The Quran install screen shows a native
 * ad when the user is not ad-free, empties its ad container when ad-free, and its button opens the
 * address from appQuranURL. The Fazail screen shows its title and two text strings.
 */
package com.dranonor.suratmuzammil.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranonor.suratmuzammil.Launcher;
import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.databinding.FragmentFazailBinding;
import com.dranonor.suratmuzammil.databinding.FragmentQuranInstallBinding;
import com.dranonor.suratmuzammil.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The install screens and Fazail, opened from their home cards. */
@RunWith(RobolectricTestRunner.class)
public class CompanionScreensTest {

    private MainActivity activity;

    /**
     * Starts the app, clicks the home card and returns the view of the screen it opened. Ad-free is
     * set as MainActivity sets it on a purchases emission, after the start's own (empty) one.
     */
    private View open(int card, boolean adFree) throws Exception {
        activity = Launcher.<MainActivity>start().get();
        activity.setAdFree(adFree);
        activity.findViewById(card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The primary navigation fragment of the nav host's child manager is the fragment for the
        // current destination, and requireView throws if that fragment has no view yet.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main_nav)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    @Test
    public void quranInstallShowsTheNativeAdAndOpensTheStore() throws Exception {
        // Card 3_1 opens the Quran install screen.
        FragmentQuranInstallBinding screen = FragmentQuranInstallBinding.bind(open(R.id.layout_card_3_1, false));
        assertEquals("Ad headline", ((TextView) screen.myTemplate.findViewById(R.id.primary)).getText().toString());

        screen.btQuraninstall.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.appQuranURL), intent.getDataString());
    }

    @Test
    public void quranInstallEmptiesTheAdContainerWhenAdFree() throws Exception {
        View screen = open(R.id.layout_card_3_1, true);
        // When ad-free, the ad container is present but has no children.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.adViewContainer)).getChildCount());
    }

    @Test
    public void fazailShowsItsText() throws Exception {
        // Card 2_2 opens the Fazail screen.
        FragmentFazailBinding screen = FragmentFazailBinding.bind(open(R.id.layout_card_2_2, false));
        assertEquals(activity.getString(R.string.fazail_title), screen.tvTitle.getText().toString());
        assertEquals(activity.getString(R.string.fazail_text_1), screen.tvDesc1.getText().toString());
        assertEquals(activity.getString(R.string.fazail_text_2), screen.tvDesc2.getText().toString());
    }
}
