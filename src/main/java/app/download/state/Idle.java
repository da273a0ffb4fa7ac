/*
 * Singleton idle download state, created once in the static initializer.
 */
package app.download.state;

public final class Idle extends DownloadState {
    public static final Idle INSTANCE;

    static {
        Idle idle = new Idle();
        INSTANCE = idle;
    }
}
