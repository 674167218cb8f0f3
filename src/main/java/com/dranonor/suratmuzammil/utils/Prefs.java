/*
 * Reads and writes one boolean in the app's private shared preferences file, named by
 * R.string.app_pref. Also wraps the PowerManager and Settings calls that check and request the
 * battery optimisation exemption for this package.
 */
package com.dranonor.suratmuzammil.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import com.dranonor.suratmuzammil.R;

/**
 * The battery optimisation state and the "don't show again" answer of its dialog.
 */
public final class Prefs {
    private static final String KEY_BATTERY_DONT_SHOW_AGAIN = "batteryOptimizationDontShowAgain";

    private Prefs() {}

    public static boolean isBatteryOptimizationDontShowAgain(Context context) {
        return context.getSharedPreferences(context.getString(R.string.app_pref), Context.MODE_PRIVATE)
                .getBoolean(KEY_BATTERY_DONT_SHOW_AGAIN, false);
    }

    /**
     * Only ever stores true; no method here clears it. apply writes to disk in the background, but
     * a read right after already sees the new value.
     */
    public static void setBatteryOptimizationDontShowAgain(Context context) {
        context.getSharedPreferences(context.getString(R.string.app_pref), Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_BATTERY_DONT_SHOW_AGAIN, true).apply();
    }

    public static boolean isIgnoringBatteryOptimization(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // PowerManager.isIgnoringBatteryOptimizations exists only from API 23.
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static Intent getIntentDisableBatteryOptimization(Context context) {
        return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName()));
    }
}
