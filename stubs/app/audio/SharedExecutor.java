// Stands in for media3's audio sink's shared release state under an invented name: the executor that releases audio
// tracks, the number of releases pending on it and the lock that guards both.
package app.audio;

import java.util.concurrent.ExecutorService;

public final class SharedExecutor {
    public static final Object releaseLock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleaseCount;

    private SharedExecutor() {
    }
}
