package surveyevents;

/** The surveys' events tracker, one for the SDK. */
public final class EventTracker {
    private static final EventTracker instance = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return instance;
    }
}
