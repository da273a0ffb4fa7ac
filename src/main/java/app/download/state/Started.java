/*
 * Singleton started download state, created once in the static initializer.
 */
package app.download.state;

public final class Started extends DownloadState {
    public static final Started INSTANCE;

    static {
        Started started = new Started();
        INSTANCE = started;
    }
}
