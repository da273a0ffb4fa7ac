/*
 * Callable that does one of two lookups for its owning CrashFilesWatcher, chosen by the mode fixed
 * at construction. Mode 0 looks up the watcher's fileName inside the lazily resolved file through
 * sharedOps, and returns null when either the name or the file is missing. Any other mode lists
 * crash files from two directories and joins the results. Errors in that listing give an empty
 * list instead of being thrown.
 */
package crashes;

import base.ResultSupport;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import coroutines.CoroutineUtils;

public final class CrashFilesCallable implements Callable {
    public final int mode;
    public final CrashFilesWatcher owner;

    public CrashFilesCallable(CrashFilesWatcher crashFilesWatcher, int i) {
        this.mode = i;
        this.owner = crashFilesWatcher;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.mode;
        CrashFilesWatcher crashFilesWatcher = this.owner;
        switch (i) {
            case 0:
                String str = crashFilesWatcher.fileName;
                // Neither value is required: a null name or a null lazily resolved file ends the
                // lookup before sharedOps is reached.
                if (str == null) {
                    return null;
                }
                File file = (File) crashFilesWatcher.fileLazy.getValue();
                if (file == null) {
                    return null;
                }
                return CrashFilesWatcher.sharedOps.findChild(file, str);
            default:
                Object result;
                try {
                    List list = crashFilesWatcher.listCrashFiles(crashFilesWatcher.getFileDirectory());
                    // The secondary directory's entries come first in the joined list, followed by
                    // those from getFileDirectory(). If either listing throws, both are dropped.
                    result = CollectionsKt.plus(crashFilesWatcher.listCrashFiles(crashFilesWatcher.secondaryDirectory()), list);
                } catch (Throwable th) {
                    // The throwable is wrapped as a failure value rather than rethrown, so the
                    // check below can turn it into an empty result.
                    result = CoroutineUtils.createFailure(th);
                }
                // a failed lookup yields an empty list
                return (List) (ResultSupport.exceptionOrNull(result) != null ? EmptyList.INSTANCE : result);
        }
    }
}
