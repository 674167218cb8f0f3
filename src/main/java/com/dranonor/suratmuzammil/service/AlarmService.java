package com.dranonor.suratmuzammil.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.ui.MainActivity;

/**
 * An {@link IntentService} subclass that posts the recitation reminder notification
 * on a separate handler thread.
 */
public class AlarmService extends IntentService {
    /**
     * Posts the Surah Muzammil reminder notification from IntentService's worker thread. That
     * thread handles queued start intents one at a time.
     */
    private static final String TAG = "BANANEALARM";
    /**
     * Matches the ID used in AlarmReceiver, so posting here replaces the receiver's notification.
     */
    private static final int NOTIFICATION_ID = 1;
    private NotificationManager notificationManager;
    private NotificationManager nManager;
    public static final String channel_ID = "chan_2";
    public static final String channel_name = "channel 2";

    private PendingIntent pendingIntent;

    public AlarmService() {
        super("AlarmService");
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        return super.onStartCommand(startIntent, flags, startId);
    }

    /**
     * Creates the high-importance channel "chan_2" with lights, vibration and private lockscreen
     * visibility. Recreating an existing channel ID does not change its settings once the channel
     * exists.
     */
    public void createchannels() {
        // create android channel
        NotificationChannel androidChannel = new NotificationChannel(channel_ID,
                channel_name, NotificationManager.IMPORTANCE_HIGH);
        // Sets whether notifications posted to this channel should display notification lights
        androidChannel.enableLights(true);
        // Sets whether notification posted to this channel should vibrate.
        androidChannel.enableVibration(true);
        // Sets the notification light color for notifications posted to this channel
        androidChannel.setLightColor(getColor(R.color.browser_actions_bg_grey));
        // Sets whether notifications posted to this channel appear on the lockscreen or not
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        getManager().createNotificationChannel(androidChannel);
    }


    /**
     * Caches the NotificationManager after the first lookup.
     */
    public NotificationManager getManager() {
        if (nManager == null) {
            nManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return nManager;
    }

    /**
     * Runs on the worker thread. The channel must exist before notifying on API 26 and above, or
     * the notification is dropped.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Log.i(TAG, "Alarm Service has started.");

        Context context = getApplicationContext();
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        //Create Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createchannels();
        }


        //This is needed to make this intent reactivate the app
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // The isLaunch extra is carried to MainActivity when the notification is tapped.
        notificationIntent.putExtra("isLaunch", true);
        // NEW_TASK is required because the intent may be started from outside an activity context.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and updates its
        // extras each time.
        pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Uses the default alarm sound. The channel's settings take precedence over setSound on
        // API 26 and above.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);

        //This is needed to style the notification
        Resources res = this.getResources();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channel_ID);
        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.icon_app0)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.icon_app0))
                .setTicker("Surah Muzammil Reminder")
                .setAutoCancel(true)
                .setContentTitle("Surah Muzammil Reminder")
                .setContentText("Its your time to Recite Surah Muzammil and get blessings from Allah. JazakAllah.")
                .setSound(soundUri);

        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification auto-cancels when tapped.
        notificationManager.notify(NOTIFICATION_ID, builder.build());

        // AlarmReceiver starts this service with startForegroundService from API 26, which needs
        // startForeground. Detaching keeps the notification once the service stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, builder.build());
            stopForeground(STOP_FOREGROUND_DETACH);
        }

        Log.i(TAG, "Notifications sent.");
    }

}
