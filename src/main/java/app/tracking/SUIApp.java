package app.tracking;

import core.CoreServices;

/**
 * The SDK's UI event log: the lifecycle events of shown activities (ActivityTracker, while the SDK's events
 * feature is on) and tab selections (TabSelectLogger), each a step of the repro steps' recorder.
 */
public final class SUIApp {
    private static SUIApp instance;

    private SUIApp() {
    }

    public static synchronized SUIApp getInstance() {
        if (instance == null) {
            instance = new SUIApp();
        }
        return instance;
    }

    /** A UI event of the given type on the screen named, shown by the class named. */
    public void logEvent(String type, String name, String className) {
        CoreServices.getVisualUserStepsProvider().logStep(name, className, type);
    }
}
