// Stands in for AndroidX core's ServiceCompat under its obfuscated name: e puts the service in the foreground with the
// notification under its id; hands on to Service.startForeground.
package n1;

import android.app.Notification;
import android.app.Service;

public final class u_2 {
    private u_2() {
    }

    public static void e(Service service, int id, Notification notification) {
        service.startForeground(id, notification);
    }
}
