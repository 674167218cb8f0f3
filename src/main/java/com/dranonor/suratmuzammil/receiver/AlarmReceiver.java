/*
 * Handles the alarm broadcast by posting a reminder notification through NotificationHelper. When
 * CustomApp reports no visible activity, it also starts AlarmService and vibrates for one second.
 */
package com.dranonor.suratmuzammil.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dranonor.suratmuzammil.CustomApp;
import com.dranonor.suratmuzammil.service.AlarmService;
import com.dranonor.suratmuzammil.utils.NotificationHelper;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "AlarmReceiver";
    private NotificationHelper mHelper;
    private String title;
    private String details;
    private String expandedDetails;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "BroadcastReceiver has received alarm intent.");

        mHelper = new NotificationHelper(context);
        title = "Recitation Reminder";
        details = "Recitation Time";
        expandedDetails = "Its your time to Recite and get blessings from Allah. Please spare your time to recite. May Allah bless you. Ameen";

        NotificationCompat.Builder nb = mHelper.getChannel1Notification(title, details, expandedDetails);
        // ID 1 is also AlarmService's NOTIFICATION_ID, so when the service runs, its notification
        // replaces this one instead of adding a second.
        mHelper.getManager().notify(1, nb.build());

        if (!CustomApp.isActivityVisible()){
            // app is in background
            Intent serviceIntent = new Intent(context, AlarmService.class);
            // From API 26 this start goes through startForegroundService, and AlarmService then
            // calls startForeground inside onHandleIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 1000 ms, and only on the background path.
            vibrator.vibrate(1000);
        }
    }
}
