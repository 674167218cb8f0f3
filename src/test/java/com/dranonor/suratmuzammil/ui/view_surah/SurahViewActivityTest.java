/*
 * Launches the app, taps home cards and builds the reader from the intent each card started, then
 * checks paging, the saved resume page, zoom and the interstitial on leaving. openReader is the
 * shared path, and currentPageView reaches through ViewPager2's inner RecyclerView to the page on
 * show. State passes between reader and home screen through the app_pref preferences, where
 * "resume", "allowZoom" and the remove-ads key live. pinch and event build a two-finger spread by
 * hand to drive PhotoView's scale gesture.
 */
package com.dranonor.suratmuzammil.ui.view_surah;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.dranonor.suratmuzammil.Launcher;
import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.ui.MainActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reading and resuming: the home cards open the reader, which keeps the page under "resume";
 * zoom from the drawer switch to the reader's pages; the interstitial on leaving the reader.
 */
@RunWith(RobolectricTestRunner.class)
public class SurahViewActivityTest {

    /** No purchase left by other tests may make the app ad-free. */
    @Before
    public void resetStore() {
        BillingClient.resetTestStore();
    }

    /** Clicks a home card, as the user does, and builds the reader from the intent it started. */
    static SurahViewActivity openReader(MainActivity main, int card) {
        main.findViewById(card).performClick();
        // Robolectric records the intent instead of starting an activity, so the reader is built
        // from it by hand; the class check catches a card that opens something else.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SurahViewActivity.class.getName(), intent.getComponent().getClassName());
        SurahViewActivity reader = Robolectric.buildActivity(SurahViewActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return reader;
    }

    static <T extends View> T currentPageView(ViewPager2 pager, int id) {
        // A view holder exists only for a laid-out position, so the current page must be bound,
        // else the lookup gives null and this throws.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        return list.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(id);
    }

    static PhotoView currentPage(SurahViewActivity reader) {
        return currentPageView(reader.findViewById(R.id.pager), R.id.iv);
    }

    static String label(ViewPager2 pager) {
        return ((TextView) currentPageView(pager, R.id.tv)).getText().toString();
    }

    static String savedPage(MainActivity home) {
        return home.getSharedPreferences(home.getString(R.string.app_pref), Context.MODE_PRIVATE)
                .getString("resume", null);
    }

    static SwitchMaterial zoomSwitch(MainActivity main) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        return nav.getMenu().findItem(R.id.nav_allow_zoom).getActionView().findViewById(R.id.switchDrawer);
    }

    /** Two fingers spreading from 100 to 300 px apart across the middle of the view. */
    static void pinch(PhotoView view) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, 1, x, y, 0));
        // The second finger lands 100 px from the first and the pair spreads to 250 and then 300,
        // threefold overall.
        int[] spans = {100, 250, 300};
        for (int i = 0; i < spans.length; i++) {
            // The first step is a pointer-down for index 1, shifted into the action bits; the rest
            // move both pointers.
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(event(down, action, 2, x, y, spans[i]));
        }
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, 300));
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, 1, x, y, 0));
    }

    static MotionEvent event(long down, int action, int pointers, float x, float y, int span) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // Pointer 0 sits half a span left of x and pointer 1 half a span right, so x 200 and
            // span 100 give 150 and 250; a lone pointer with span 0 sits at x.
            coords[i].x = x + (i == 0 ? -span : span) / 2f;
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void readCardOpensPageOneAndSavesPageChanges() throws Exception {
        MainActivity home = Launcher.<MainActivity>start().get();
        ViewPager2 pager = openReader(home, R.id.layout_card_1_1).findViewById(R.id.pager);

        // Item 2 is labelled 1/3 and item 1 reads 2/3, so positions count down as page numbers
        // count up.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("1/3", label(pager));
        pager.setCurrentItem(1, false);
        // The saved value is the position as a string, read without idling, so the save must
        // happen within the page change.
        assertEquals("1", savedPage(home));
    }

    @Test
    public void resumeCardOpensTheSavedPage() throws Exception {
        MainActivity home = Launcher.<MainActivity>start().get();
        ((ViewPager2) openReader(home, R.id.layout_card_1_1).findViewById(R.id.pager)).setCurrentItem(1, false);

        ViewPager2 pager = openReader(home, R.id.layout_card_1_2).findViewById(R.id.pager);
        // The first reader left position 1 under resume, and the resume card opens at that
        // position.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", label(pager));
        assertEquals("1", savedPage(home));
    }

    @Test
    public void drawerSwitchStoresZoomAndReaderPagesPinchZoomOnlyWhenOn() throws Exception {
        MainActivity main = Launcher.<MainActivity>start().get();
        PhotoView page = currentPage(openReader(main, R.id.layout_card_1_1));
        assertFalse(page.isZoomable());
        pinch(page);
        // With zoom off the pinch gets plain image handling, so the page keeps FIT_CENTER.
        assertEquals(ScaleType.FIT_CENTER, page.getScaleType());

        zoomSwitch(main).performClick();
        assertTrue(main.getSharedPreferences(main.getString(R.string.app_pref), Context.MODE_PRIVATE)
                .getBoolean("allowZoom", false));
        // Only a reader opened after the switch is checked here; its page must be zoomable, and
        // the same pinch draws it through the matrix.
        page = currentPage(openReader(main, R.id.layout_card_1_1));
        assertTrue(page.isZoomable());
        pinch(page);
        assertEquals(ScaleType.MATRIX, page.getScaleType());

        // A fresh home screen shows the switch on, so the drawer reads the stored value back.
        assertTrue(zoomSwitch(Launcher.<MainActivity>start().get()).isChecked());
    }

    @Test
    public void leavingReaderShowsInterstitialOnlyWhileNotAdFree() throws Exception {
        MainActivity main = Launcher.<MainActivity>start().get();
        SurahViewActivity reader = openReader(main, R.id.layout_card_1_1);
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("Ad", ((TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());

        main.getSharedPreferences(main.getString(R.string.app_pref), Context.MODE_PRIVATE).edit()
                .putBoolean(main.getString(R.string.pref_remove_ads_key), true).commit();
        reader = openReader(main, R.id.layout_card_1_1);
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        // Only the first reader's ad was ever shown: with the key set, the reader still finishes
        // but shows no interstitial.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
