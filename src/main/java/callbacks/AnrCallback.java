package callbacks;

/**
 * What the ANR detector thread (app.anr3.AnrDetectorThread) is given beside its task, picked by
 * kind: kind 9 is the one the ANR plugin makes when it starts the watchdog.
 */
public final class AnrCallback {
    public final int kind;

    public AnrCallback(int kind) {
        this.kind = kind;
    }
}
