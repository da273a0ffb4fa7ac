// Stands in for the outlined notification channel calls of API 26 under an obfuscated name: the screen recording's
// channel ("ibg-screen-recording"), looked up (d) and made (c); hands on to NotificationManager and NotificationChannel.
package y;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class p_2 {
    private static final String CHANNEL_ID = "ibg-screen-recording";

    private p_2() {
    }

    public static NotificationChannel d(NotificationManager manager) {
        return manager.getNotificationChannel(CHANNEL_ID);
    }

    public static NotificationChannel c() {
        return new NotificationChannel(CHANNEL_ID, "Screen recording", NotificationManager.IMPORTANCE_LOW);
    }
}
