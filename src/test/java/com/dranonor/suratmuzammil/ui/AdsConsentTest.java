package com.dranonor.suratmuzammil.ui;

import static org.junit.Assert.assertEquals;

import com.dranonor.suratmuzammil.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** MainActivity initialises the ads SDK once, from the consent callback or from consent known at start. */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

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
        assertEquals(2, initializations());
    }
}
