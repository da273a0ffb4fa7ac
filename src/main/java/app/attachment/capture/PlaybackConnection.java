/*
 * Holds a weak reference to the PlaybackBinder of a bound service and tears it down on unbind.
 * setBinder stores whatever IBinder the connection delivers, and getBinder casts it, so a binder
 * of another type makes the cast throw.
 */
package app.attachment.capture;

import android.content.Context;

import java.lang.ref.WeakReference;

import app.feedback.AudioPlaybackService;
import app.kotlin.checks.Intrinsics;
import connections.ServiceCallback;

public final class PlaybackConnection implements AudioPlaybackService {

    public final Context context;
    public final ServiceCallback serviceConnection;
    public WeakReference binder;

    public PlaybackConnection(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        binder = new WeakReference(null);
        serviceConnection = new ServiceCallback(2, this);
    }

    @Override
    public PlaybackBinder getBinder() {
        return (PlaybackBinder) binder.get();
    }

    @Override
    public void setBinder(android.os.IBinder service) {
        binder = new WeakReference(service);
    }

    @Override
    public void unbind() {
        // The service is unbound, and the player stopped and released, only while the binder is
        // still reachable; the reference is cleared in every case.
        if (getBinder() != null) {
            context.unbindService(serviceConnection);

            PlaybackBinder binder = getBinder();
            if (binder != null) {
                int notificationId = PlaybackBinder.NOTIFICATION_ID;
                binder.stopPlayback(true);
            }
        }
        binder = new WeakReference(null);
    }
}
