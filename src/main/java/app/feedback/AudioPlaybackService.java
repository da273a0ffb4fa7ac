package app.feedback;

import android.os.Binder;
import android.os.IBinder;

/** The connection to the audio player's service, as the audio unit's view model holds it. */
public interface AudioPlaybackService {
    /** The bound service's binder, or null before binding and after unbind. */
    Binder getBinder();

    /** Keeps the binder the service hands over when bound (null once it disconnects). */
    void setBinder(IBinder binder);

    /** Unbinds from the service and stops and releases its player. */
    void unbind();
}
