package com.dranonor.suratmuzammil.ui.view_surah;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dranonor.suratmuzammil.Launcher;
import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J2 read and J3 resume: the home cards open the reader, which keeps the page under "resume". */
@RunWith(RobolectricTestRunner.class)
public class SurahViewActivityTest {

    /** Clicks a home card and builds the reader from the intent it started. */
    private static ViewPager2 openReader(MainActivity home, int card) {
        home.findViewById(card).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SurahViewActivity.class.getName(), intent.getComponent().getClassName());
        SurahViewActivity reader = Robolectric.buildActivity(SurahViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return reader.findViewById(R.id.pager);
    }

    private static String label(ViewPager2 pager) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        TextView tv = list.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.tv);
        return tv.getText().toString();
    }

    private static String savedPage(MainActivity home) {
        return home.getSharedPreferences(home.getString(R.string.app_pref), Context.MODE_PRIVATE)
                .getString("resume", null);
    }

    @Test
    public void readCardOpensPageOneAndSavesPageChanges() throws Exception {
        MainActivity home = Launcher.<MainActivity>start().get();
        ViewPager2 pager = openReader(home, R.id.layout_card_1_1);

        assertEquals(2, pager.getCurrentItem());
        assertEquals("1/3", label(pager));
        pager.setCurrentItem(1, false);
        assertEquals("1", savedPage(home));
    }

    @Test
    public void resumeCardOpensTheSavedPage() throws Exception {
        MainActivity home = Launcher.<MainActivity>start().get();
        openReader(home, R.id.layout_card_1_1).setCurrentItem(1, false);

        ViewPager2 pager = openReader(home, R.id.layout_card_1_2);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", label(pager));
        assertEquals("1", savedPage(home));
    }
}
