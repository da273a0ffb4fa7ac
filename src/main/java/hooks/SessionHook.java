package hooks;

/** Told when an SDK session starts and stops. */
public interface SessionHook {
    void onStart();

    void onStop();
}
