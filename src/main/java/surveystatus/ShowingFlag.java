package surveystatus;

/** Set as an announcement is opened (tasks2.DispatchRunnable kind 13). */
public final class ShowingFlag {
    private static volatile boolean showing;

    private ShowingFlag() {
    }

    public static void markShowing() {
        showing = true;
    }
}
