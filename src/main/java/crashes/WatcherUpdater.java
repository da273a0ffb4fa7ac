/*
 * Runnable that updates the owner's watchers map for one id, with the mode chosen at construction.
 * Mode 0 registers the id with FALSE. Mode 1 sets it to TRUE as consented and refreshes. Any other
 * mode removes the id and refreshes. Each change is logged.
 */
package crashes;

import java.util.Map;

import coroutines.CoroutineUtils;

public final class WatcherUpdater implements Runnable {
    public final int mode;
    public final CrashFilesWatcher owner;
    public final int watcherId;

    /**
     * The id comes before the mode in the parameters but is stored in the opposite order, so a
     * call such as (owner, 7, 1) marks watcher 7 as consented.
     */
    public WatcherUpdater(CrashFilesWatcher crashFilesWatcher, int i, int i2) {
        this.mode = i2;
        this.owner = crashFilesWatcher;
        this.watcherId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        int i2 = this.watcherId;
        CrashFilesWatcher crashFilesWatcher = this.owner;
        switch (i) {
            case 0:
                Map watchers = crashFilesWatcher.watchers;
                // An existing entry is never overwritten, so re-adding an id that already
                // consented keeps its TRUE value.
                if (!watchers.containsKey(i2)) {
                    watchers.put(i2, Boolean.FALSE);
                    CoroutineUtils.log("Watcher " + i2 + " added to crashes dir");
                }
                return;
            case 1:
                crashFilesWatcher.watchers.put(Integer.valueOf(i2), Boolean.TRUE);
                CoroutineUtils.log("Considered consent of id -> " + i2);
                // refresh runs after the map change so that it sees the new consent state.
                crashFilesWatcher.refresh();
                return;
            default:
                crashFilesWatcher.watchers.remove(Integer.valueOf(i2));
                CoroutineUtils.log("Watcher " + i2 + " removed from crashes dir");
                crashFilesWatcher.refresh();
                return;
        }
    }
}
