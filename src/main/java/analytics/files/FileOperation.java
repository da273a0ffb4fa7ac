/*
 * Creates or deletes one file, depending on mode, where a FileSelector picks the file from the
 * ChildFile directory given to execute. execute asks the selector for the target and checks
 * whether it already exists. It then creates or deletes it through AppUtils and passes the outcome
 * to MainDispatcher.reportOnFailure with a message for that operation. A Throwable raised inside
 * the try block is caught and turned into that outcome instead of reaching the caller. apply only
 * forwards to execute and returns Unit.
 */
package analytics.files;

import app.async.scope.MainDispatcher;
import logging.IBGLogger;
import app.callbacks.AppUtils;

import java.io.File;

public final class FileOperation implements FileAction {

    /**
     * Receives the directory passed to execute and returns the File to act on, or null.
     */
    public final FileSelector selector;

    // 0 creates the selected file, any other value deletes it
    public final int mode;

    public FileOperation(FileSelector selector, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.selector = selector;
        } else {
            this.selector = selector;
        }
    }

    public final void execute(ChildFile input) {
        Object next = null;
        switch (mode) {
            case 0:
                    kr.c_2.o(input, "input");
                    try {
                        IBGLogger.debug("[File Op] Creating new file in parent directory " + input);
                        // The selector's result is cast to File inside the try, so a selector
                        // returning another type is caught and reported.
                        File file = (File) selector.apply(input);
                        if (file != null) {
                            IBGLogger.verbose("[File Op] Selected file " + file + " for operations");
                        // Creation only goes ahead when takeIfNotExists hands back a file;
                        // otherwise a warning is logged and the outcome is recorded as Unit.
                        File file2 = AppUtils.takeIfNotExists(file);
                        if (file2 != null) {
                            Object created = AppUtils.createNewFile(file2);
                            next = new es.j_2(created);
                        } else {
                            IBGLogger.warn("[File Op] Selected file already exists", "IBG-Core");
                            next = kotlin.Unit.INSTANCE;
                        }
                    } else {
                        IBGLogger.warn("[File Op] Selected file already exists", "IBG-Core");
                        next = kotlin.Unit.INSTANCE;
                    }
                    } catch (Throwable th) {
                        next = gc.a_2.x(th);
                    }
                    MainDispatcher.reportOnFailure(next, IBGLogger.failureMessage("[File Op] Error while creating new file."), null, 6);
                return;
            default:
                    kr.c_2.o(input, "input");
                    try {
                        IBGLogger.debug("[File Op] Deleting file in parent directory " + input);
                        File file4 = (File) selector.apply(input);
                        if (file4 != null) {
                            // Deletion only runs for a file that takeIfExists returns; when the
                            // selector gives null or the file is not returned, next stays null and
                            // that null is what gets reported.
                            File file5 = AppUtils.takeIfExists(file4);
                            if (file5 != null) {
                                Object deleted = AppUtils.deleteFile(file5);
                                next = new es.j_2(deleted);
                            }
                        }
                    } catch (Throwable th2) {
                        next = gc.a_2.x(th2);
                    }
                    MainDispatcher.reportOnFailure(next, IBGLogger.failureMessage("[File Op] Error while deleting file."), null, 6);
                return;
        }
    }

    /**
     * The mode is handled inside execute; apply ignores whatever execute did and returns Unit.
     */
    @Override
    public final Object apply(Object item) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0:
                    execute((ChildFile) item);
                    break;
            default:
                    execute((ChildFile) item);
        }
        return unit;
    }
}
