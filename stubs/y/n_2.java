// Stands in for AndroidX core's NotificationCompat.Builder under its obfuscated name: w is the notification it builds on
// (its icon, its flags), f the content title, d sets or clears a flag, c caps a text's length (5120 characters, as
// the Builder does), a builds; hands on to the Builder.
package y;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class n_2 {
    public final Context context;
    public final String channelId;
    public final Notification w = new Notification();
    public CharSequence f;

    public n_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void d(int flag, boolean on) {
        if (on) {
            w.flags |= flag;
        } else {
            w.flags &= ~flag;
        }
    }

    public static CharSequence c(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public Notification a() {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(w.icon)
                .setContentTitle(f)
                .setOngoing((w.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((w.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .build();
    }
}
