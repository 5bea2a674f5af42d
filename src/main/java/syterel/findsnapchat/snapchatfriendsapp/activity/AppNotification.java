/*
 * When the daily alarm's broadcast arrives, onReceive first makes sure the "Reminders" channel
 * exists on Android O and later. It then builds a tap action that starts BaseActivity and posts
 * one auto-cancelling notification under a fixed id.
 */
package syterel.findsnapchat.snapchatfriendsapp.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import syterel.findsnapchat.snapchatfriendsapp.R;

/**
 * Receives SettingsActivity's daily alarm and posts the reminder notification, which opens the app.
 */
public class AppNotification extends BroadcastReceiver {
    /**
     * The same id is passed to the channel and to the builder. On O and later a notification whose
     * channel id has no created channel is not shown.
     */
    private static final String CHANNEL_ID = "daily_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not make a second one, so running
            // this on every broadcast is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The tap opens BaseActivity, the launcher, which decides between login and the hub.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, BaseActivity.class), 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("New friends are waiting for you. Come and say hi!")
                .setContentIntent(open)
                .setAutoCancel(true);
        // The fixed id 1 makes each new reminder replace the one still shown, so reminders do not
        // stack.
        manager.notify(1, builder.build());
    }
}
