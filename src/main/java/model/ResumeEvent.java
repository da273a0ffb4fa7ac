package model;

/** The app came back to the foreground (an activity resumed after the app was hidden); posted to the session manager. */
public final class ResumeEvent extends SessionEvent {
    @Override
    public String toString() {
        return "Foreground";
    }
}
