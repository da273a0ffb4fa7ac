package runtime;

/** Told as the tracked activity moves through its lifecycle. */
public interface ActivityLifecycleListener {
    void onActivityCreated();

    void onActivityStarted();

    void onActivityResumed();

    void onActivityPaused();

    void onActivityStopped();

    void onActivityDestroyed();
}
