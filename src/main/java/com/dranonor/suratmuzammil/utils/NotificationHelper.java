/*
 * Wraps a context to build notifications on one high-importance channel, which it registers on API
 * 26 and above when constructed. getChannel1Notification returns a ready builder whose tap opens
 * the splash screen; posting it through getManager is left to the caller.
 */
package com.dranonor.suratmuzammil.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.ui.SplashScreen;

public class NotificationHelper  extends ContextWrapper {

    public static final String channel_ID ="chan_1";
    public static final String channel_name ="channel 1";
    private NotificationManager nManager;
    /**
     * Default alarm tone; on API 26 and above the channel's sound is used instead, so this only
     * plays below that.
     */
    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);

    public NotificationHelper( Context base) {
        super(base);
        // NotificationChannel exists only from API 26, so older devices skip it and use the
        // builder's own settings.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
            createchannels();
        }
    }

    public void createchannels() {
        // Runs on each construction; for an existing ID the system keeps the earlier importance,
        // light and vibration settings.
        NotificationChannel notificationChannel = new NotificationChannel(channel_ID,channel_name,NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.enableVibration(true);
        notificationChannel.setLightColor(getColor(R.color.browser_actions_bg_grey));
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(notificationChannel);
    }

    public NotificationManager getManager() {
        // Fetched once and cached for later calls.
        if (nManager ==null){
            nManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        }
        return nManager;
    }


    public NotificationCompat.Builder getChannel1Notification(String title, String message, CharSequence expandedText){
        // The fixed request code 500 with FLAG_UPDATE_CURRENT means each new notification reuses
        // and updates one pending intent rather than making a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,500,new Intent(this, SplashScreen.class),PendingIntent.FLAG_UPDATE_CURRENT);
        // title sets both the normal and expanded title; expandedText is the expanded text and the
        // summary line.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,channel_ID)
                .setSmallIcon(R.drawable.icon_app0)
                .setContentTitle(title)
                .setContentText(message)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX) // deprecated in API 26, still applies below 26
                .setStyle(new NotificationCompat.BigTextStyle().bigText(expandedText).setBigContentTitle(title).setSummaryText(expandedText));
        builder.setContentIntent(pendingIntent);
        // Not posted yet; pass builder.build() with an id to getManager().notify.
        return builder;
    }


}
