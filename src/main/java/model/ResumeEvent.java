package model;

/** The app came back to the foreground (an activity resumed after the app was hidden); posted to the session manager. */
public final class ResumeEvent {
    public final long timestamp = System.currentTimeMillis();

    @Override
    public String toString() {
        return "Foreground";
    }
}
