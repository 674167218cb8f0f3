/*
 * Tests of the bottom bar's tabs, which either navigate inside the app's nav graph or launch
 * another app, depending on what the package manager knows. install registers a launcher activity
 * for a package, so the app's lookup for that package's entry point finds one. The first test
 * installs nothing, and the Quran and Audio tabs navigate to in-app screens. The second installs
 * both companion apps before the start; those tabs then start the companion apps while Home stays
 * current, and the Video tab opens its link.
 */
package com.dranonor.suratmuzammil.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;

import com.dranonor.suratmuzammil.Launcher;
import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.databinding.AppBarMainNavBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The bottom bar's Quran, Audio and Video tabs. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

    private MainActivity activity;
    /**
     * The binding wraps the views already in the activity; it does not inflate new ones.
     */
    private AppBarMainNavBinding bar;

    private void start() throws Exception {
        activity = Launcher.<MainActivity>start().get();
        bar = AppBarMainNavBinding.bind(activity.findViewById(R.id.app_bar_main_nav));
    }

    private void clickTab(int id) {
        bar.bottomNavView.findViewById(id).performClick();
        // Tab clicks and navigation post work to the main looper, and idling lets it finish before
        // the destination is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int destination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main_nav)
                .getCurrentDestination().getId();
    }

    private static void install(String pkg) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity's class name only has to belong to the package; nothing else reads it.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN action with the LAUNCHER category is what makes the package appear to have a
        // launcher activity.
        pm.addIntentFilterForActivity(main, filter);
    }

    @Test
    public void quranAndAudioOpenTheirScreensWithoutTheCompanionApps() throws Exception {
        start();
        clickTab(R.id.quranFragment);
        assertEquals(R.id.quranFragment, destination());
        assertEquals(View.VISIBLE, bar.bottomNavView.getVisibility());
        // Off Home, the two share buttons are hidden while the bottom bar stays visible.
        assertEquals(View.GONE, bar.navToolbar.btnShare.getVisibility());
        assertEquals(View.GONE, bar.navToolbar.btnWhatsappShare.getVisibility());

        clickTab(R.id.audioFragment);
        assertEquals(R.id.audioFragment, destination());
        // The Audio tab stayed inside the app, so no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void quranAndAudioStartTheCompanionAppsAndVideoOpensTheLink() throws Exception {
        install("com.dranonor.qurankareem");
        // The audio app's package name comes from a string resource, so the test installs whatever
        // that string holds.
        install(RuntimeEnvironment.getApplication().getString(R.string.appAudio));
        start();
        clickTab(R.id.quranFragment);
        assertEquals("com.dranonor.qurankareem", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        clickTab(R.id.audioFragment);
        assertEquals(activity.getString(R.string.appAudio), shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        // Starting the companion apps changes no destination, so Home is still current.
        assertEquals(R.id.homeFragment, destination());

        clickTab(R.id.videoFragment);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The Video tab's link is checked as an exact string.
        assertEquals("https://www.youtube.com/watch?v=R2KyAKh7uPM", video.getDataString());
    }
}
