package app.logs;

import analytics.files.FileSourceBase;
import com.instabug.library.util.threading.KeyedTaskQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's data hub: the stores registered with it (from its config), the hub directory the
 * locator finds, and the current span's source, whose files are the old span folders that
 * cleansing deletes (none until a span starts). Cleansing and shutdown run as DispatchRunnable
 * kind 11 and DiagnosticsTask kind 1.
 */
public final class DataHub implements datahub.DataHubController {
    public final KeyedTaskQueue executor;
    public final LogFilesLocator locator;
    public final List<DataStore> stores;
    public FileSourceBase currentSpan;
    public HubDirectory directory;

    public DataHub(KeyedTaskQueue executor, LogFilesLocator locator, List<? extends DataStore> config) {
        this.executor = executor;
        this.locator = locator;
        this.stores = new ArrayList<>(config);
        this.directory = locator.locate();
        // Each store is set up in the hub's directory on its own queue, before any work it is given.
        for (DataStore store : stores) {
            ((AsyncStore) store).execute(new app.anr2.SuspendEffect(5, store, directory));
        }
    }

    /** Shuts the stores down and deletes the hub directory (DiagnosticsTask kind 1). */
    @Override
    public void clear() {
        try {
            new app.diagnostics.DiagnosticsTask(1, this).call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
