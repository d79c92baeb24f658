/*
 * Posts and clears a single status-bar notification that opens OnTheRoadActivity when tapped. Both
 * methods use the same fixed ID, so each new notification replaces the one already shown, and
 * cancelNotificationTray removes whichever is showing.
 */
package net.zentaria.onsgbuses.helper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import net.zentaria.onsgbuses.R;
import net.zentaria.onsgbuses.app.OnTheRoadActivity;

public class NotificationHelper {

    private static final int NOTIFICATION_ID = 0;

    public static void showNotification(Context context, String notifDetails, boolean isAlarm) {

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context);
        Intent notificationIntent = new Intent(context, OnTheRoadActivity.class);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls instead of
        // creating a new one each time.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        notification.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(notifDetails)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(notifDetails)
                .setAutoCancel(false);

        notification.setContentIntent(pIntent);
        if (isAlarm) {
            notification.setPriority(NotificationCompat.PRIORITY_HIGH);
            notification.setDefaults(Notification.DEFAULT_ALL);
        }

        Notification myNotify = notification.build();
        // For alarms, FLAG_INSISTENT repeats the alert sound until the notification is cancelled
        // or the notification window is opened.
        if (isAlarm) {
            myNotify.flags |= Notification.FLAG_INSISTENT;
        }
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(NOTIFICATION_ID, myNotify);
    }

    public static void cancelNotificationTray(Context context) {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.cancel(NOTIFICATION_ID);
    }
}
