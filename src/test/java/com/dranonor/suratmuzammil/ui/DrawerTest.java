/*
 * Tests of the share actions and the drawer menu, together with static helpers that BackTest
 * reuses: drawerMenu, openDrawer and slide. Each action is checked by reading the next activity
 * intent that Robolectric recorded. Share actions yield a chooser that wraps an ACTION_SEND with
 * the share text, and links yield ACTION_VIEW with a fixed address. Menu items are fired with
 * performIdentifierAction, which runs the item's handler without the drawer being opened. The last
 * step turns on activity checking, so the privacy link finds nothing that opens it and a toast is
 * expected instead.
 */
package com.dranonor.suratmuzammil.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dranonor.suratmuzammil.Launcher;
import com.dranonor.suratmuzammil.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** The share buttons and drawer Share; the drawer's links and version. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    static Menu drawerMenu(MainActivity main) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
    }

    /** Opens the drawer with the toolbar's menu button and lets it slide in. */
    static DrawerLayout openDrawer(MainActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ArrayList<View> button = new ArrayList<>();
        // The menu button is found by its content description, the open_drawer string.
        drawer.findViewsWithText(button, main.getString(R.string.open_drawer), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The first match is taken to be the toolbar's menu button.
        button.get(0).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    /** Lets the drawer slide as frames are drawn (Robolectric draws none, so the scroll is computed here). */
    static void slide(DrawerLayout drawer) {
        // 60 frames of 16 ms give about one second of looper time, and computeScroll after each
        // frame lets the drawer continue settling toward its end position.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    static void assertShared(MainActivity main, String toPackage) {
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(main.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
        // A null package lets any app take the share; a package name limits it to that one app.
        assertEquals(toPackage, share.getPackage());
    }

    static void assertViewed(MainActivity main, String url) {
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void shareButtonsAndDrawerShareOpenChooserWithShareText() throws Exception {
        MainActivity main = Launcher.<MainActivity>start().get();
        main.findViewById(R.id.btn_share).performClick();
        // The plain share button sets no package.
        assertShared(main, null);
        main.findViewById(R.id.btn_whatsapp_share).performClick();
        assertShared(main, "com.whatsapp");
        // performIdentifierAction returns true only if the item's action was handled.
        assertTrue(drawerMenu(main).performIdentifierAction(R.id.nav_share, 0));
        assertShared(main, null);
    }

    @Test
    public void drawerLinksOpenTheirAddressesAndPrivacyPolicyToastsWhenNothingOpensIt() throws Exception {
        MainActivity main = Launcher.<MainActivity>start().get();
        Menu menu = drawerMenu(main);
        // The version item's title is compared as exact text.
        assertEquals("App v2.03", menu.findItem(R.id.nav_app_version).getTitle().toString());
        menu.performIdentifierAction(R.id.nav_rate_us, 0);
        assertViewed(main, "https://play.google.com/store/apps/details?id=com.dranonor.suratmuzammil");
        menu.performIdentifierAction(R.id.nav_our_apps, 0);
        assertViewed(main, "https://play.google.com/store/apps/developer?id=SamplePublisher");

        DrawerLayout drawer = openDrawer(main);
        // Choosing the privacy item also closes the drawer, and the slide lets that close finish
        // before the check.
        menu.performIdentifierAction(R.id.privacypolicy, 0);
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertViewed(main, "https://www.sample-publisher.example/privacy.html");

        // With activity checking on, startActivity throws when no activity resolves the intent,
        // and the app answers with the toast asserted next.
        shadowOf(main.getApplication()).checkActivities(true);
        menu.performIdentifierAction(R.id.privacypolicy, 0);
        assertEquals("Unable to find", ShadowToast.getTextOfLatestToast());
    }
}
