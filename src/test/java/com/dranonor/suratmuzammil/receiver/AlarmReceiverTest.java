/*
 * Robolectric tests for the reminder alarm broadcast. Each test sends an explicit broadcast to
 * AlarmReceiver, drains the main looper, and then reads the posted notifications, the started
 * services and the vibrator through their shadows. CustomApp's record of whether a screen is
 * visible decides which path the receiver takes. setUp marks it paused, so the first test gets the
 * background path; the second test builds SetReminder first, so a screen is in front. In the
 * background case the test also runs the started AlarmService by hand, because Robolectric records
 * startService calls without running the service.
 */
package com.dranonor.suratmuzammil.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.dranonor.suratmuzammil.CustomApp;
import com.dranonor.suratmuzammil.service.AlarmService;
import com.dranonor.suratmuzammil.ui.MainActivity;
import com.dranonor.suratmuzammil.ui.SetReminder;
import com.dranonor.suratmuzammil.ui.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** The alarm broadcast posts the reminder; with nothing on screen it also runs AlarmService and vibrates. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private Application app;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        // Resets the app-wide visibility state, so a screen left resumed by another test in the
        // same process cannot turn the background case into the foreground one.
        CustomApp.activityPaused();
        app = RuntimeEnvironment.getApplication();
        // The shadow keeps posted notifications by id, and both tests read id 1.
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void alarmInBackgroundNotifiesStartsServiceAndVibrates() {
        ring();
        Notification reminder = notifications.getNotification(1);
        assertEquals("Recitation Reminder", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(SplashScreen.class.getName(), opens(reminder));
        assertTrue(shadowOf(vibrator()).isVibrating());
        // The vibration is expected to last exactly 1000 ms.
        assertEquals(1000, shadowOf(vibrator()).getMilliseconds());

        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), service.getComponent().getClassName());
        // handleIntent runs the service's work with the recorded intent on the test thread, so its
        // notification and foreground state can be checked on the next lines.
        AlarmService alarmService = Robolectric.buildIntentService(AlarmService.class, service).create().handleIntent().get();
        // The service posts under the same id 1, so it replaces the receiver's notification, which
        // opened SplashScreen, with one that opens MainActivity.
        assertEquals(MainActivity.class.getName(), opens(notifications.getNotification(1)));
        // Started with startForegroundService, it goes to the foreground and leaves its notification.
        assertEquals(1, shadowOf(alarmService).getLastForegroundNotificationId());
        assertTrue(shadowOf(alarmService).isForegroundStopped());
        assertFalse(shadowOf(alarmService).getNotificationShouldRemoved());
    }

    @Test
    public void alarmWhileReminderScreenShowsOnlyNotifies() {
        // setup drives the activity through create, start and resume, and the receiver must read
        // that resumed screen as visible.
        Robolectric.buildActivity(SetReminder.class).setup();
        ring();
        assertEquals("Recitation Reminder", notifications.getNotification(1).extras.getString(Notification.EXTRA_TITLE));
        // On the foreground path no service is started and the device does not vibrate.
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(shadowOf(vibrator()).isVibrating());
    }

    /** The broadcast the reminder alarms send. */
    private void ring() {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        // sendBroadcast only queues the delivery on the main looper, so idling it is what runs
        // onReceive before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Vibrator vibrator() {
        return (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
    }

    private static String opens(Notification notification) {
        // getSavedIntent recovers the intent wrapped by the PendingIntent, so the target
        // activity's class name can be compared.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }
}
