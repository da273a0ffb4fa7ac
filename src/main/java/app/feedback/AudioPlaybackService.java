package app.feedback;

import android.os.Binder;

/** The connection to the audio player's service, as the audio unit's view model holds it. */
public interface AudioPlaybackService {
    /** The bound service's binder, or null before binding and after unbind. */
    Binder getBinder();

    /** Unbinds from the service and stops and releases its player. */
    void unbind();
}
