package app.logs;

import analytics.files.SingleFileSelector;

import java.util.concurrent.Callable;

/**
 * A data-hub command run on a store's own queue. Kind 0 cleanses the store: its stored entries are
 * deleted. Kind 1 shuts the store down: its data is deleted and it lets go of the hub's operations
 * directory, so later operations find no folder and do nothing (the hub deletes the directory next).
 */
public final class ShutdownCommand implements Callable<Object> {
    public final AsyncStore store;
    public final int kind;

    public ShutdownCommand(AsyncStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return store.deleteAll(store.storage, new SingleFileSelector(0));
            default:
                Object result = store.deleteAll(store.storage, new SingleFileSelector(0));
                store.operationsDirectory = null;
                return result;
        }
    }
}
