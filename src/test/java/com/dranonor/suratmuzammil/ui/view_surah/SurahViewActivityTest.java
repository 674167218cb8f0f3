package com.dranonor.suratmuzammil.ui.view_surah;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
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

/** J4 zoom from the drawer switch to the reader's pages; J15 the interstitial on leaving the reader. */
@RunWith(RobolectricTestRunner.class)
public class SurahViewActivityTest {

    /** No purchase left by other tests may make the app ad-free. */
    @Before
    public void resetStore() {
        BillingClient.resetTestStore();
    }

    /** Opens the reader through the home card "read", as the user does. */
    static SurahViewActivity openReader(MainActivity main) throws Exception {
        main.findViewById(R.id.layout_card_1_1).performClick();
        SurahViewActivity reader = Robolectric.buildActivity(SurahViewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        return reader;
    }

    static PhotoView currentPage(SurahViewActivity reader) {
        ViewPager2 pager = reader.findViewById(R.id.pager);
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        return list.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.iv);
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
        int[] spans = {100, 250, 300};
        for (int i = 0; i < spans.length; i++) {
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
            coords[i].x = x + (i == 0 ? -span : span) / 2f;
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void drawerSwitchStoresZoomAndReaderPagesPinchZoomOnlyWhenOn() throws Exception {
        MainActivity main = Launcher.<MainActivity>start().get();
        PhotoView page = currentPage(openReader(main));
        assertFalse(page.isZoomable());
        pinch(page);
        assertEquals(ScaleType.FIT_CENTER, page.getScaleType());

        zoomSwitch(main).performClick();
        assertTrue(main.getSharedPreferences(main.getString(R.string.app_pref), Context.MODE_PRIVATE)
                .getBoolean("allowZoom", false));
        page = currentPage(openReader(main));
        assertTrue(page.isZoomable());
        pinch(page);
        assertEquals(ScaleType.MATRIX, page.getScaleType());

        assertTrue(zoomSwitch(Launcher.<MainActivity>start().get()).isChecked());
    }

    @Test
    public void leavingReaderShowsInterstitialOnlyWhileNotAdFree() throws Exception {
        MainActivity main = Launcher.<MainActivity>start().get();
        SurahViewActivity reader = openReader(main);
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("Ad", ((TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());

        main.getSharedPreferences(main.getString(R.string.app_pref), Context.MODE_PRIVATE).edit()
                .putBoolean(main.getString(R.string.pref_remove_ads_key), true).commit();
        reader = openReader(main);
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
