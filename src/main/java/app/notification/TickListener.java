package app.notification;

/** Told when a ProgressTicker has run all its steps. */
public interface TickListener {
    void onFinished();
}
