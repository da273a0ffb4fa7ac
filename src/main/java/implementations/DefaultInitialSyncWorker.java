package implementations;

import java.lang.ref.WeakReference;

import app.core.AppContainer;
import app.unit6.ContentAndProgressSynchronizer;
import contracts.InitialSyncWorker;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Runs the first synchronization of content and progress when MainActivity starts, once per process.
 */
public final class DefaultInitialSyncWorker implements InitialSyncWorker {
    public WeakReference activity = new WeakReference(null);
    public boolean isSynced;

    public final void sync() {
        ContentAndProgressSynchronizer synchronizer = (ContentAndProgressSynchronizer) AppContainer.koinApplication.getKoin()
                .get(JvmClassMappingKt.getKotlinClass(ContentAndProgressSynchronizer.class), null, null);
        synchronizer.synchronize();
        isSynced = true;
    }
}
