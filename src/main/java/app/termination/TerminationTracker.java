package app.termination;

/**
 * The terminations feature's tracker of its enabled state. app.anr2.FeatureCallbackAction kind 1
 * is a reference to its handleTerminationStateChanged()V, run when the features change; the
 * tracker's owner gives the reaction to the change.
 */
public final class TerminationTracker {
    private final Runnable onStateChanged;

    public TerminationTracker(Runnable onStateChanged) {
        this.onStateChanged = onStateChanged;
    }

    private void handleTerminationStateChanged() {
        this.onStateChanged.run();
    }

    /** The accessor FeatureCallbackAction calls. */
    public static void handleTerminationStateChanged(TerminationTracker tracker) {
        tracker.handleTerminationStateChanged();
    }
}
