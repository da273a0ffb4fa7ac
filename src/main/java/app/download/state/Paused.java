/*
 * Singleton paused download state, created once in the static initializer.
 */
package app.download.state;

public final class Paused extends DownloadState {
    public static final Paused INSTANCE;

    static {
        Paused paused = new Paused();
        INSTANCE = paused;
    }
}
