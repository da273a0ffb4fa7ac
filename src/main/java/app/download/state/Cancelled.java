/*
 * Singleton cancelled download state, created once in the static initializer.
 */
package app.download.state;

public final class Cancelled extends DownloadState {
    public static final Cancelled INSTANCE;

    static {
        Cancelled cancelled = new Cancelled();
        INSTANCE = cancelled;
    }
}
