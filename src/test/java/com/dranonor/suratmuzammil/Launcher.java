/*
 * Drives a Robolectric start the way tapping the app icon would. It asks the package manager for
 * the launch intent, runs the launcher activity through setup, then takes the intent that activity
 * started and builds that activity too. The main looper is drained so work posted during creation
 * runs before the controller is returned.
 */
package com.dranonor.suratmuzammil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as the system would: the package's launcher activity, then the activity it opens.
 */
public final class Launcher {
    private Launcher() {}

    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // Null when the launcher starts nothing during setup, in which case activityClass throws
        // NullPointerException.
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        ActivityController<T> controller = (ActivityController<T>) Robolectric.buildActivity(activityClass(next), next).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The activity class an explicit intent names. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
