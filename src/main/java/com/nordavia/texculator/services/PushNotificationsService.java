/*
 * Turns each push message that has a notification part into a high-priority local notification on
 * one fixed channel, creating that channel first on Android 8 and later.
 */
package com.nordavia.texculator.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.nordavia.texculator.MainActivity;
import com.nordavia.texculator.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import handlers.MessageRunnable;

/**
 * Handles an incoming push message: it logs the sender, passes sender and body to MessageRunnable
 * on the main thread, and posts a notification that opens MainActivity. A message without a
 * notification part is only logged.
 */
public class PushNotificationsService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        System.out.println("From: " + remoteMessage.getFrom());

        if (remoteMessage.getNotification() != null) {
            System.out.println("Message Notification Body: " + remoteMessage.getNotification().getBody());
        } else {
            return;
        }

        String from = remoteMessage.getFrom();
        String body = remoteMessage.getNotification().getBody();

        // FirebaseMessagingService calls onMessageReceived on a background thread, so
        // MessageRunnable is posted to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MessageRunnable(this, from, body));

        String msg = remoteMessage.getNotification().getBody();
        Intent intent = new Intent(this, MainActivity.class);
        // With request code 0 and FLAG_ONE_SHOT, the intent can be sent only once. FLAG_IMMUTABLE
        // is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This channel id must match the channel created below, or Android 8 and later will not
        // show the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "My Channel ID");
        builder.setSmallIcon(R.drawable.ic_stat_name);
        builder.setContentTitle("Word of The Day!");
        builder.setContentText(msg);
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        // Priority only takes effect before Android 8. From then on, the channel's IMPORTANCE_HIGH
        // decides.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists makes no new channel, so repeating this
            // for every message is harmless.
            NotificationChannel channel = new NotificationChannel("My Channel ID", "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // Every notification uses id 0, so each new message replaces the previous notification
        // instead of stacking.
        notificationManager.notify(0, builder.build());
    }
}
