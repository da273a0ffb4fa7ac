/*
 * Singleton event prompting a re-read of repro settings and counting newly disabled ones.
 */
package analytics;

public final class ReproRefreshEvent extends SessionEvent {

    public static final ReproRefreshEvent INSTANCE = new ReproRefreshEvent();
}
