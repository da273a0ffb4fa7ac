/*
 * Runnable that edits a ReproScreenshotsCache's pendingDeletes map for one integer key, with the
 * operation chosen by kind. Kind 0 removes the key and kind 1 sets its flag to true; both then
 * call cleanseOldDirs, which deletes old directories only when every remaining flag is true. Any
 * other kind adds the key with false if it is absent.
 */
package app.jobs;

import app.kotlin.checks.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryUpdateTask implements Runnable {
    /** Selects the operation: 0 removes the entry, 1 marks it deletable, otherwise registers it. */
    public final int kind;
    public final ReproScreenshotsCache owner;
    public final int key;

    public EntryUpdateTask(ReproScreenshotsCache reproScreenshotsCache, int key, int kind) {
        this.kind = kind;
        this.owner = reproScreenshotsCache;
        this.key = key;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ReproScreenshotsCache reproScreenshotsCache = this.owner;
        int key = this.key;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(reproScreenshotsCache, "this$0");
                LinkedHashMap pendingDeletes = reproScreenshotsCache.pendingDeletes;
                Map map = pendingDeletes;
                // An unknown key is a no-op and skips the cleanse. Removing a key can unblock
                // deletion: with {1=true, 2=false}, removing 2 leaves {1=true}, so cleanseOldDirs
                // deletes the old directories.
                if (map.containsKey(Integer.valueOf(key))) {
                    map.remove(Integer.valueOf(key));
                    reproScreenshotsCache.cleanseOldDirs();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(reproScreenshotsCache, "this$0");
                LinkedHashMap pendingDeletes2 = reproScreenshotsCache.pendingDeletes;
                Map map2 = pendingDeletes2;
                if (map2.containsKey(Integer.valueOf(key))) {
                    map2.put(Integer.valueOf(key), Boolean.TRUE);
                    reproScreenshotsCache.cleanseOldDirs();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(reproScreenshotsCache, "this$0");
                LinkedHashMap pendingDeletes3 = reproScreenshotsCache.pendingDeletes;
                if (!pendingDeletes3.containsKey(Integer.valueOf(key))) {
                    // A key that is already present keeps its current flag rather than being reset
                    // to false.
                    pendingDeletes3.put(Integer.valueOf(key), Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
