/*
 * Resolves and manages a repro-screenshots directory under an attachment directory derived from
 * the application context. The current directory is the child named dirName, and every other child
 * counts as an old directory. pendingDeletes maps integer keys to a deletable flag; cleanseOldDirs
 * deletes all old directories once every flag is true, then resets the flags to false. Directory
 * work goes to the keyed executor under the key repro-screenshots-dir-op-exec, and the constructor
 * submits a DispatchRunnable under that same key.
 */
package app.jobs;

import android.content.Context;
import com.instabug.library.InstabugDefaults;
import com.instabug.library.ReproDirectory;
import com.instabug.library.util.threading.KeyedExecutor;
import com.instabug.library.util.threading.KeyedTaskQueue;
import coroutines.CoroutineUtils;
import crashes2.DispatchRunnable;
import di.providers.ApplicationContextLookup;
import di.providers.AttachmentDirProvider;
import files.FileUtils;
import functions.ErrorMapper;
import functions.ValueProvider;
import app.async.scope.MainDispatcher;
import kotlin.Unit;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReproScreenshotsCache implements ReproDirectory {
    public final KeyedTaskQueue executor;
    public final ValueProvider dirProvider;
    public final ErrorMapper dirResolver;
    public final String dirName;
    public final LinkedHashMap pendingDeletes;

    public ReproScreenshotsCache(KeyedExecutor keyedExecutor) {
        ApplicationContextLookup contextLookup = ApplicationContextLookup.INSTANCE;
        AttachmentDirProvider attachmentDirProvider = AttachmentDirProvider.INSTANCE;
        InstabugDefaults defaults = InstabugDefaults.INSTANCE;
        this.executor = keyedExecutor;
        this.dirProvider = contextLookup;
        this.dirResolver = attachmentDirProvider;
        // Fixed for the lifetime of this cache; OldDirFilter compares child names against it to
        // tell the current directory apart from old ones.
        this.dirName = (String) InstabugDefaults.DIR_NAME.getValue();
        // Insertion-ordered map from Integer key to Boolean deletable flag, read and written by
        // EntryUpdateTask and cleanseOldDirs.
        this.pendingDeletes = new LinkedHashMap();
        keyedExecutor.executeKeyed("repro-screenshots-dir-op-exec", new DispatchRunnable(29, this));
    }

    public final File resolveDirectory() {
        // Returns null when no context is available or the attachment directory cannot be
        // resolved; callers treat null as "no directory".
        Context context = (Context) this.dirProvider.create();
        if (context == null) {
            return null;
        }
        File file = (File) this.dirResolver.apply(context);
        if (file != null) {
            return new File(file, "repro-screenshots");
        }
        return null;
    }

    public final List listOldDirs(boolean includeCurrent) {
        kotlin.collections.s_2 emptyList = kotlin.collections.s_2.a;
        Object result;
        // A missing base directory, a directory that does not exist, or a null listFiles result
        // all give the empty list. A thrown exception becomes a failure result, which
        // MainDispatcher.getOrDefault receives with the empty list as the default and a message.
        try {
            File directory = resolveDirectory();
            if (directory == null) {
                result = emptyList;
            } else {
                if (!directory.exists()) {
                    directory = null;
                }
                if (directory == null) {
                    result = emptyList;
                } else {
                    // With includeCurrent false the dirName child is filtered out, leaving only
                    // old directories; with true every child is kept.
                    File[] listFiles = directory.listFiles(new OldDirFilter(this, includeCurrent));
                    if (listFiles == null) {
                        result = emptyList;
                    } else {
                        result = kotlin.collections.ArraysKt.toList(listFiles);
                    }
                }
            }
        } catch (Throwable throwable) {
            result = CoroutineUtils.createFailure(throwable);
        }
        return (List) MainDispatcher.getOrDefault(result, emptyList, "Couldn't retrieve repro screenshots old dirs.", null, 12);
    }

    public final File getDirectory() {
        try {
            DirectoryTask directoryTask = new DirectoryTask(this, 0);
            // Blocks on a kind-0 DirectoryTask submitted under the shared key, so the current
            // directory is created if it is missing; any exception from submit or get is rethrown
            // unchecked through sneakyThrow.
            return (File) ((KeyedExecutor) this.executor).submitKeyed("repro-screenshots-dir-op-exec", directoryTask).get();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Deletes the old directories once every pending entry is marked deletable.
     */
    public final void cleanseOldDirs() {
        Object result;
        LinkedHashMap linkedHashMap = this.pendingDeletes;
        try {
            // An empty map leaves allDeletable true, so old directories are deleted when no key is
            // registered. Example: {1=true, 2=false} stops at key 2 and deletes nothing, while
            // {1=true} deletes.
            boolean allDeletable = true;
            if (!linkedHashMap.isEmpty()) {
                Iterator it = linkedHashMap.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                        allDeletable = false;
                        break;
                    }
                }
            }
            if (allDeletable) {
                // listOldDirs(false) excludes the dirName directory, so the current directory
                // survives the cleanse.
                for (Object oldDir : listOldDirs(false)) {
                    FileUtils.deleteRecursively((File) oldDir);
                }
                // Resetting every flag to false means each key must be marked deletable again
                // before the next deletion.
                Iterator it2 = linkedHashMap.keySet().iterator();
                while (it2.hasNext()) {
                    linkedHashMap.put(Integer.valueOf(((Number) it2.next()).intValue()), Boolean.FALSE);
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = CoroutineUtils.createFailure(throwable);
        }
        // Failures are captured and handed to MainDispatcher.reportFailure with a message instead
        // of propagating to the caller.
        MainDispatcher.reportFailure(result, "Couldn't cleanse repro screenshots dirs.", null, 6);
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
