package notifications;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;

import java.util.List;

/**
 * Tells the user of new chat messages: a short sound while the chats list is on screen (the list
 * shows them itself), otherwise a notification that opens the app.
 */
public final class ChatNotifier {
    private static final String CHANNEL_ID = "ibg-chats";
    private static final int NOTIFICATION_ID = 0x1b9c;
    private static ChatNotifier instance;

    private ChatNotifier() {
    }

    public static synchronized ChatNotifier getInstance() {
        if (instance == null) {
            instance = new ChatNotifier();
        }
        return instance;
    }

    /** The chats list is showing: only the default notification sound is played. */
    public static void notifyInApp(Activity activity) {
        if (activity == null) {
            return;
        }
        Ringtone ringtone = RingtoneManager.getRingtone(activity,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * Posts (or replaces) the chat notification: the app's name and icon, the number of new
     * messages, and a tap that opens the app. An empty list posts nothing.
     */
    public void showNotification(Context context, List messages) {
        if (context == null || messages == null || messages.isEmpty()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        ApplicationInfo appInfo = context.getApplicationInfo();
        CharSequence appName = context.getPackageManager().getApplicationLabel(appInfo);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(appInfo.icon)
                .setContentTitle(appName)
                .setNumber(messages.size())
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
