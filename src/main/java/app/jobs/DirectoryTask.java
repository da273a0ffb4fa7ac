/*
 * Callable that, run on a keyed executor, computes one of three results from a
 * ReproScreenshotsCache chosen by kind: the child directory named by the cache's dirName, the base
 * repro-screenshots directory itself, or a listing of the entries under that base. The two
 * directory cases create the folder when it is missing and return null when the cache cannot
 * resolve a base directory.
 */
package app.jobs;

import app.kotlin.checks.Intrinsics;
import java.io.File;
import java.util.concurrent.Callable;

public final class DirectoryTask implements Callable {
    /** Selects the result: 0 the current directory, 1 the base directory, otherwise all old directories. */
    public final int kind;
    public final ReproScreenshotsCache owner;

    public DirectoryTask(ReproScreenshotsCache reproScreenshotsCache, int kind) {
        this.kind = kind;
        this.owner = reproScreenshotsCache;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        File file = null;
        ReproScreenshotsCache reproScreenshotsCache = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(reproScreenshotsCache, "this$0");
                File baseDirectory = reproScreenshotsCache.resolveDirectory();
                if (baseDirectory == null) {
                    return null;
                }
                String str = reproScreenshotsCache.dirName;
                Intrinsics.checkNotNullParameter(str, "alid");
                File file2 = new File(baseDirectory, str);
                // An existing directory is returned as is; otherwise mkdirs is attempted and the
                // same File is returned even if creation failed, because the mkdirs result is
                // ignored.
                if (file2.exists()) {
                    file = file2;
                }
                if (file == null) {
                    file2.mkdirs();
                }
                return file == null ? file2 : file;
            case 1:
                Intrinsics.checkNotNullParameter(reproScreenshotsCache, "this$0");
                File baseDirectory2 = reproScreenshotsCache.resolveDirectory();
                if (baseDirectory2 == null) {
                    return null;
                }
                if (baseDirectory2.exists()) {
                    file = baseDirectory2;
                }
                if (file == null) {
                    baseDirectory2.mkdirs();
                }
                return file == null ? baseDirectory2 : file;
            default:
                Intrinsics.checkNotNullParameter(reproScreenshotsCache, "this$0");
                // Passing true makes OldDirFilter accept every child, including the dirName one,
                // so this case lists all entries under the base directory.
                return reproScreenshotsCache.listOldDirs(true);
        }
    }
}
