package com.dranonor.suratmuzammil.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.dranonor.suratmuzammil.Launcher;
import com.dranonor.suratmuzammil.R;
import com.google.android.ump.ConsentInformation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** MainActivity initialises the ads SDK once, from the consent callback or from consent known at start, and shows one banner only with consent. */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

    /**
     * Counts every successful initialisation logged since the test began, so each assertion holds
     * a running total.
     */
    static long initializations() {
        return ShadowLog.getLogsForTag("MobileAds").stream().filter(log -> log.msg.startsWith("Initialized")).count();
    }

    @Test
    public void eachStartInitialisesAdsOnceWhicheverConsentPathComesFirst() throws Exception {
        // The process's first start waits for the consent update; once it succeeded, consent is
        // known at start and the callback comes as well.
        Launcher.start();
        assertEquals(1, initializations());
        Launcher.start();
        // The second start adds exactly one, although both consent paths fire on it.
        assertEquals(2, initializations());
    }

    @After
    public void allowConsent() {
        // The refusal flag outlives the test, so it is cleared here to keep later tests showing
        // ads.
        ConsentInformation.setRefusedForTest(false);
    }

    @Test
    public void bannerOnlyWithConsentAndOneAcrossPurchasesEmissions() throws Exception {
        ConsentInformation.setRefusedForTest(true);
        ViewGroup refused = Launcher.<MainActivity>start().get().findViewById(R.id.adViewContainer);
        assertEquals(0, refused.getChildCount());

        ConsentInformation.setRefusedForTest(false);
        ActivityController<MainActivity> controller = Launcher.start();
        ViewGroup banners = controller.get().findViewById(R.id.adViewContainer);
        assertEquals(1, banners.getChildCount());
        // Back from a while in the background, the purchases flow emits again.
        controller.pause().stop();
        // Ten seconds in the background before resuming.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        controller.start().resume();
        shadowOf(getMainLooper()).idle();
        // The container is the same one as before, so a second banner added on the new emission
        // would raise the count to two.
        assertEquals(1, banners.getChildCount());
    }
}
