package app.screenrecording;

import android.app.Service;

/**
 * The screen-recording service as its recorder and callbacks reach it: its callbacks read it as
 * b, the recorder's clean-up as service (the same service).
 */
public final class RecordingServiceHolder {
    public final Service b;
    public final Service service;

    public RecordingServiceHolder(Service service) {
        this.b = service;
        this.service = service;
    }
}
