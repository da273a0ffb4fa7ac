package implementations;

import java.lang.ref.WeakReference;

import app.unit6.ContentAndProgressSynchronizer;
import contracts.InitialSyncWorker;
import util.StringUtils;

/**
 * Runs the first synchronization of content and progress when MainActivity starts, once per process.
 */
public final class DefaultInitialSyncWorker implements InitialSyncWorker {
    public WeakReference activity = new WeakReference(null);
    public boolean isSynced;

    public final void sync() {
        // Service 6 of the start (MainApplication reads the same one).
        ContentAndProgressSynchronizer synchronizer = (ContentAndProgressSynchronizer) StringUtils.resolve(6);
        synchronizer.synchronize();
        isSynced = true;
    }
}
