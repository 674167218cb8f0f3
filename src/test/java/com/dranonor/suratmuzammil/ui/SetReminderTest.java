/*
 * Tests of the SetReminder screen, checked against the shadow alarm manager and the app's shared
 * preferences. The switch turns the reminder on, and a time chosen in the time picker schedules
 * the alarms: one daily alarm when no days are chosen, or one weekly alarm for each chosen day.
 * The choices are stored, so a new screen restores them, and turning the switch off cancels the
 * alarms and writes reset values. setUp marks no activity visible and reports battery optimisation
 * as not ignored, so turning the switch on also shows the battery dialog, which the third test
 * dismisses for good. Expected trigger times are built from the clock read before the time is
 * picked.
 */
package com.dranonor.suratmuzammil.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.dranonor.suratmuzammil.CustomApp;
import com.dranonor.suratmuzammil.Launcher;
import com.dranonor.suratmuzammil.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The reminder screen schedules, restores and clears the reminder alarms. */
@RunWith(RobolectricTestRunner.class)
public class SetReminderTest {
    /**
     * One day in milliseconds is the daily interval; weekly alarms use seven times this value.
     */
    private static final long DAY = 86400000L;
    private ShadowAlarmManager alarms;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        CustomApp.activityPaused();
        // Reporting that battery optimisation is not ignored is what leads the screen to show the
        // battery dialog when the switch is turned on.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), false);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // These are the same preferences the screen uses, named by the app_pref string, so the
        // test can read what the screen stored.
        prefs = app.getSharedPreferences(app.getString(R.string.app_pref), Context.MODE_PRIVATE);
    }

    @Test
    public void drawerItemOpensReminderAndAnEarlierTimeStartsTomorrowDaily() throws Exception {
        MainActivity main = Launcher.<MainActivity>start().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.setAlarmFragment, 0);
        // The drawer item only records the intent, so the test builds the screen from that intent
        // to be sure it is the one the item started.
        SetReminder screen = Robolectric.buildActivity(SetReminder.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The switch must be on before a picked time schedules anything.
        screen.findViewById(R.id.switchReminder).performClick();

        Calendar now = Calendar.getInstance();
        Calendar earlier = (Calendar) now.clone();
        earlier.add(Calendar.MINUTE, -1);
        // One minute ago is normally today, and the test picks it: at 14:05:20 it picks 14:04,
        // which has passed, so the alarm is expected tomorrow at 14:04. During 00:00 to 00:00:59,
        // one minute ago is yesterday, so the test picks 00:00 instead, which has also passed
        // today.
        boolean firstMinute = earlier.get(Calendar.DATE) != now.get(Calendar.DATE);
        int h = firstMinute ? 0 : earlier.get(Calendar.HOUR_OF_DAY), m = firstMinute ? 0 : earlier.get(Calendar.MINUTE);
        screen.findViewById(R.id.etTime).performClick();
        pickTime(h, m);

        List<ScheduledAlarm> list = alarms.getScheduledAlarms();
        assertEquals(1, list.size());
        // at keeps today's date. Because the picked time has already passed, the first trigger is
        // one day later.
        Calendar expected = at(now, h, m);
        expected.add(Calendar.DATE, 1);
        assertAlarm(expected, list.get(0), DAY);
    }

    @Test
    public void chosenDaysGetWeeklyAlarmsRestoredOnReopenAndClearedWhenOff() {
        ActivityController<SetReminder> controller = Robolectric.buildActivity(SetReminder.class).setup();
        SetReminder screen = controller.get();
        screen.findViewById(R.id.switchReminder).performClick();
        screen.findViewById(R.id.rbOneDaySelection).performClick();
        AlertDialog days = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Days..", shadowOf(days).getTitle().toString());
        // Items 0 and 4 are expected to be Monday and Friday, as the weekday check below shows.
        shadowOf(days).clickOnItem(0);
        shadowOf(days).clickOnItem(4);
        // The clock is read before confirming, so the expected dates come from the same moment the
        // screen uses or one just before it.
        Calendar now = Calendar.getInstance();
        press(days, DialogInterface.BUTTON_POSITIVE);
        // Confirming the days opens the time picker.
        pickTime(9, 30);

        Set<Integer> weekdays = new HashSet<>();
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Calendar expected = at(now, 9, 30);
            Calendar trigger = Calendar.getInstance();
            trigger.setTimeInMillis(alarm.triggerAtTime);
            // The alarm's weekday tells which chosen day it belongs to, so the order of the alarms
            // does not matter. The loop below steps from today's 9:30 until the date has that
            // weekday and lies after now. On a Wednesday the Monday alarm lands on next Monday; on
            // a Monday at 10:00 it lands a week later.
            int weekday = trigger.get(Calendar.DAY_OF_WEEK);
            while (expected.get(Calendar.DAY_OF_WEEK) != weekday || !expected.after(now)) expected.add(Calendar.DATE, 1);
            assertAlarm(expected, alarm, 7 * DAY);
            weekdays.add(weekday);
        }
        // Exactly two alarms means no daily alarm was scheduled alongside the weekly ones.
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(Set.of(Calendar.MONDAY, Calendar.FRIDAY), weekdays);

        // Destroying the first screen means the reopened one can only restore what was stored.
        controller.pause().stop().destroy();
        SetReminder reopened = Robolectric.buildActivity(SetReminder.class).setup().get();
        Switch reminder = reopened.findViewById(R.id.switchReminder);
        assertTrue(reminder.isChecked());
        assertTrue(((RadioButton) reopened.findViewById(R.id.rbOneDaySelection)).isChecked());
        assertEquals("Monday,Friday", ((TextView) reopened.findViewById(R.id.etDay)).getText().toString());
        // The time text includes seconds and ends with a space, as the screen writes it.
        assertEquals("9:30:00 AM ", ((TextView) reopened.findViewById(R.id.etTime)).getText().toString());

        // Clicking the checked switch turns the reminder off.
        reminder.performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // The defaults passed here differ from the expected values (hour default 1, minute default
        // 0), so a missing key fails the assert instead of passing by chance.
        assertEquals("", prefs.getString("Day", null));
        assertEquals(0, prefs.getLong("hour", 1));
        assertEquals(-1, prefs.getLong("minute", 0));
    }

    @Test
    public void dontShowAgainHidesBatteryDialogAndOkWithNoDayStoresNothing() {
        SetReminder screen = Robolectric.buildActivity(SetReminder.class).setup().get();
        Switch reminder = screen.findViewById(R.id.switchReminder);
        reminder.performClick();
        AlertDialog battery = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.dialog_startup_disable_battery_optimization_title),
                shadowOf(battery).getTitle().toString());
        // The negative button is the don't-show-again choice. After it, switching off and on again
        // must not show a new dialog, so the latest dialog is still the same object.
        press(battery, DialogInterface.BUTTON_NEGATIVE);
        reminder.performClick();
        reminder.performClick();
        assertSame(battery, ShadowAlertDialog.getLatestAlertDialog());

        screen.findViewById(R.id.rbOneDaySelection).performClick();
        AlertDialog days = ShadowAlertDialog.getLatestAlertDialog();
        // OK is pressed with no day checked.
        press(days, DialogInterface.BUTTON_POSITIVE);
        // No time picker follows, so the days dialog is still the latest.
        assertSame(days, ShadowDialog.getLatestDialog());
        // With no day chosen, nothing is stored and no alarm is scheduled.
        assertFalse(prefs.contains("ListDaysIndex"));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    /** Sets the time in the open time picker and presses its OK button. */
    private static void pickTime(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the values that the picker's OK reports to the screen.
        picker.updateTime(hour, minute);
        press(picker, DialogInterface.BUTTON_POSITIVE);
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs any work the button's listener posted before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Calendar at(Calendar day, int hour, int minute) {
        // The clone keeps the given date and time zone; only the hour and minute are set, and
        // seconds and milliseconds are cleared.
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** The trigger lies within the expected second (the screen keeps the current milliseconds). */
    private static void assertAlarm(Calendar expected, ScheduledAlarm alarm, long interval) {
        long late = alarm.triggerAtTime - expected.getTimeInMillis();
        // If the screen scheduled at 14:05:20.437, the trigger is 14:04:00.437 and late is 437 ms,
        // which passes. A negative value or one of 1000 ms or more fails.
        assertTrue("trigger off by " + late + " ms", late >= 0 && late < 1000);
        assertEquals(interval, alarm.interval);
    }
}
