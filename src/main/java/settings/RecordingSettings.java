package settings;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The settings provider's side that screen recording switches: available is cleared while a
 * recording runs and set again when it stops.
 */
public class RecordingSettings {
    public final AtomicBoolean available = new AtomicBoolean(true);
}
