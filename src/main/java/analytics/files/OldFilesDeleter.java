/*
 * Cuts the entries of a directory down to limit by deleting from the front of its listing after
 * sorting it with Comparators(12). Failures while listing, sorting or deleting are caught and
 * handed to MainDispatcher.reportOnFailure.
 */
package analytics.files;

import app.async.scope.MainDispatcher;
import logging.IBGLogger;
import sorting.Comparators;
import app.callbacks.AppUtils;

import java.io.File;
import java.util.List;

public final class OldFilesDeleter implements FileAction {

    /**
     * Number of entries allowed to remain; entries beyond it at the front of the sorted listing
     * are deleted.
     */
    public final int limit;

    public OldFilesDeleter(int limit) {
        this.limit = limit;
    }

    public final void deleteOldestFiles(ChildFile input) {
        int limit = this.limit;

        Object result;
        kr.c_2.o(input, "input");
        try {
            IBGLogger.debug("[File Op] Deleting oldest files on limit " + limit + " in parent directory " + input);
            File[] files = input.listFiles();
            // listFiles gives null when input is not a directory or cannot be read; that case is
            // replaced by kotlin.collections.s_2.a before counting, and which entries come first
            // depends on Comparators(12).
            List sortedFiles = files != null ? kotlin.collections.ArraysKt.sortedWith(files, new Comparators(12)) : null;
            List existingFiles = sortedFiles != null ? sortedFiles : kotlin.collections.s_2.a;
            // With 7 entries and limit 5, excessCount is 2 and the first two sorted entries are
            // deleted; with 3 entries it is -2 and the method returns without reporting anything.
            int excessCount = existingFiles.size() - limit;
            if (excessCount < 0) {
                return;
            }
            // Deletes the first files of the sorted list until only the limit remains
            for (int index = 0; index < excessCount; index++) {
                Object obj = existingFiles.get(index);
                kr.c_2.n(obj, "existingFiles[index]");
                AppUtils.deleteFile((File) obj);
            }
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            result = gc.a_2.x(th);
        }
        MainDispatcher.reportOnFailure(result, IBGLogger.failureMessage("[File Op] Error while deleting oldest files on limit."), null, 6);
    }

    @Override
    public final Object apply(Object item) {
        deleteOldestFiles((ChildFile) item);
        return kotlin.Unit.INSTANCE;
    }
}
