package app.util2;

/**
 * A merged store picked by kind. Kind 8: the app's started activities (counter), the time the
 * first of them started (startTime), and the start time of the last foreground stretch (value),
 * kept when the last started activity stops.
 */
public final class StorageHandler {
    public final int kind;
    public int counter;
    public Object startTime;
    public Object value;

    public StorageHandler(int kind) {
        this.kind = kind;
    }

    public final void setCounter(int counter) {
        this.counter = counter;
    }

    /** An activity stopped: once none is started, the stretch's start time becomes value. */
    public final void flush() {
        if (counter > 0) {
            counter--;
        }
        if (counter == 0 && startTime != null) {
            value = startTime;
            startTime = null;
        }
    }

    /** A visual user step's screenshot, by its name in the repro screenshots directory: deleted; whether it was. */
    public final boolean deleteFile(String name) {
        java.io.File directory = ((app.jobs.ReproScreenshotsCache) core.CoreServices.getReproScreenshotsCache()).getDirectory();
        return directory != null && new java.io.File(directory, name).delete();
    }
}
