/*
 * Builds, posts and cancels the app's status-bar notifications, all on channel "111".
 * showNotificationFull and showTimeNotification fill a custom RemoteViews layout and hand the
 * built notification to postNotification, which on Android O and later creates the channel before
 * notifying and on older versions posts through NotificationManagerCompat. foregroundNotification
 * builds a plain notification for a foreground service and creates the channel itself, since it is
 * returned to the caller rather than posted.
 */
package abs.exercise.bellyfat.workout.female.helper;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.splash.StartActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Calendar;

public final class NotificationHelper {
    public static void cancelNotification(Context context) {
        // Both branches cancel the notification posted under id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(1);
            }
        } else {
            NotificationManagerCompat.from(context).cancel(1);
        }
    }

    public static void showNotification(Context context, PendingIntent pendingIntent, String title, String text) {
        // Uses the common layout variant (type 1) and notification id 0.
        showNotificationFull(context, pendingIntent, title, text, 1, 0);
    }

    public static void showNotificationFull(Context context, PendingIntent pendingIntent, String title, String text, int type, int notificationId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_base_notification);
        // Type 2 shows the restore view and hides the common one; any other value shows the common
        // view, so 0 or unknown types behave like 1.
        if (type == 2) {
            remoteViews.setViewVisibility(R.id.notify_type_restore, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.notify_type_common, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.notify_type_common, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.notify_type_restore, View.GONE);
        }
        remoteViews.setTextViewText(R.id.notify_title, title);
        remoteViews.setTextViewText(R.id.notify_text, text);
        // Ongoing keeps the user from swiping it away, while auto-cancel removes it once tapped.
        postNotification(context, "111", notificationId, new NotificationCompat.Builder(context, "111").setContentIntent(pendingIntent).setOngoing(true).setContent(remoteViews).setAutoCancel(true).setDefaults(19).setSmallIcon(R.mipmap.icon_notify_statusbar).build());
    }

    public static void showTimeNotification(Context context, String title) {
        // Tapping opens StartActivity; FLAG_IMMUTABLE stops the receiving side from altering the
        // wrapped intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, new Intent(context, StartActivity.class), Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntent.FLAG_IMMUTABLE);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_base_simple_notification);
        remoteViews.setTextViewText(R.id.notify_title, title);
        Calendar calendar = Calendar.getInstance();
        // The time is read once, when the notification is built, so the shown clock does not
        // advance afterwards.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String hourText = String.valueOf(hour);
        String minuteText = String.valueOf(minute);
        // Pads single digits so that 9 and 5 are shown as 09:05.
        if (hourText.length() < 2) {
            hourText = "0".concat(hourText);
        }
        if (minuteText.length() < 2) {
            minuteText = "0".concat(minuteText);
        }
        remoteViews.setTextViewText(R.id.notify_time, hourText.concat(":").concat(minuteText));
        // Uses notification id 0, the id showNotification passes, so one replaces the other.
        postNotification(context, "111", 0, new NotificationCompat.Builder(context, "111").setContentIntent(pendingIntent).setOngoing(true).setContent(remoteViews).setAutoCancel(true).setDefaults(19).setSmallIcon(R.mipmap.icon_notify_statusbar).build());
    }

    // The notification a service started with startForegroundService shows while it runs.
    public static Notification foregroundNotification(Context context) {
        // On O and later the channel must exist before a notification on it can be shown, so it is
        // created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("111", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Only a title and small icon are set: no content intent or custom layout.
        return new NotificationCompat.Builder(context, "111").setContentTitle(context.getString(R.string.app_name)).setSmallIcon(R.mipmap.icon_notify_statusbar).build();
    }

    private static void postNotification(Context context, String channelId, int notificationId, Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Creating a channel whose id already exists does not add a second one, so this
                // can run on every post.
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT));
                notificationManager.notify(notificationId, notification);
            }
        } else {
            // Below O there are no channels, so only the id and notification are passed to the
            // compat manager.
            NotificationManagerCompat.from(context).notify(notificationId, notification);
        }
    }
}
