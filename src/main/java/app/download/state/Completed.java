/*
 * Singleton completed download state, created once in the static initializer.
 */
package app.download.state;

public final class Completed extends DownloadState {
    public static final Completed INSTANCE;

    static {
        Completed completed = new Completed();
        INSTANCE = completed;
    }
}
