package app.common.ui;

import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;

import com.instabug.library.R;

import java.util.Locale;

/**
 * Builds the notification shown while screen recording is active.
 */
public abstract class ScreenRecordingNotifications {

    /**
     * Builds the screen recording notification and hands it over under the given id.
     *
     * @param service        the hosting service
     * @param titleResId     string resource used for the notification title
     * @param notificationId id of the notification
     */
    public static void show(Service service, int titleResId, int notificationId) {
        y.n_2 builder;
        // Notification channels exist only from API 26, so the channel is created here only when
        // y.p_2.d returns null for this manager, and later calls reuse it.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager =
                    (NotificationManager) service.getSystemService("notification");
            String channelId = "ibg-screen-recording";
            if (notificationManager != null && y.p_2.d(notificationManager) == null) {
                notificationManager.createNotificationChannel(y.p_2.c());
            }
            builder = new y.n_2(service, channelId);
        } else {
            // Below API 26 the builder gets no channel id.
            builder = new y.n_2(service, null);
        }

        builder.d(2, false);
        builder.d(16, true);
        builder.w.icon = R.drawable.ibg_core_ic_instabug_logo;
        // The title is resolved against the app's current locale rather than the service's own
        // resources.
        Locale currentLocale = com.instabug.library.h_2.d(service.getApplicationContext());
        builder.f = y.n_2.c(bug.report.SessionIdQueries.getLocalizedString(
                titleResId, service.getApplicationContext(), currentLocale, null));

        n1.u_2.e(service, notificationId, builder.a());
    }
}
