package crashes;

import com.instabug.commons.caching.SessionCacheDirectory;
import com.instabug.library.util.threading.ThreadPools;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.io.FilesKt;

/**
 * The crashes cache directory: one sub-directory per session, named after it. Features that keep
 * files in an old session's directory register as watchers; the old directories are removed once
 * every watcher has consented.
 */
public final class CrashFilesWatcher implements SessionCacheDirectory {
    /** Watcher id -> whether it has consented to cleansing. Touched only on the executor. */
    public final Map watchers = new LinkedHashMap();
    public final File rootDirectory;
    /** The current session's directory name; null while no session runs. */
    public volatile String fileName;

    public CrashFilesWatcher(File rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    @Override
    public File getCurrentSessionDirectory() {
        String name = this.fileName;
        return name == null ? null : new File(this.rootDirectory, name);
    }

    /** Every entry of the crashes directory but the current session's; empty when it can't be listed. */
    @Override
    public List<File> getOldSessionsDirectories() {
        File[] oldDirectories = this.rootDirectory.listFiles(new NameFileFilter(this, 1));
        return oldDirectories == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(oldDirectories));
    }

    public final void addWatcher(int id) {
        ThreadPools.getSingleThreadExecutor("crashes-dir-watchers").execute(new WatcherUpdater(this, id, 0));
    }

    public final void consentOnCleansing(int id) {
        ThreadPools.getSingleThreadExecutor("crashes-dir-watchers").execute(new WatcherUpdater(this, id, 1));
    }

    public final void removeWatcher(int id) {
        ThreadPools.getSingleThreadExecutor("crashes-dir-watchers").execute(new WatcherUpdater(this, id, 2));
    }

    /** Removes the other sessions' directories once no watcher still holds them. */
    public final void refresh() {
        if (this.watchers.containsValue(Boolean.FALSE)) {
            return;
        }
        File[] oldDirectories = this.rootDirectory.listFiles(new NameFileFilter(this, 0));
        if (oldDirectories != null) {
            for (File directory : oldDirectories) {
                FilesKt.deleteRecursively(directory);
            }
        }
    }
}
