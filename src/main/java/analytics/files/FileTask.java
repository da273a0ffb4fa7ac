/*
 * Performs one file operation through apply, chosen by the integer mode fixed at construction.
 * Modes 0 to 2 pass the input Directory to runDirectoryOp, which switches on the same mode to
 * delete it, create it, or create it with its parents, and reports failures rather than throwing
 * them. Mode 3 adds up the on-disk size of a list of sessions. Any other mode uses zipFiles to
 * move one session's loose screenshots into its compressed screenshots file, then deletes the
 * screenshots directory, and rethrows any failure wrapped in SrLogException.
 */
package analytics.files;

import app.apm.ApmSyncException;
import app.callbacks.AppUtils;
import coroutines.CoroutineUtils;
import files.FileUtils;
import logging.IBGLogger;
import app.monitoring.SrLogException;
import app.async.scope.MainDispatcher;
import app.support.util.SupportHelpers;
import kotlin.Unit;
import base.Results;
import norlavo.SessionFiles;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FileTask implements FileAction {
    private static final int REMOVE_DIR = 0;
    private static final int MAKE_DIR = 1;
    private static final int MAKE_DIR_WITH_ANCESTORS = 2;
    private static final int GET_SESSIONS_SIZE = 3;

    public final int mode;

    public FileTask(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object input) {
        // Every mode except 3 returns Unit.INSTANCE. Mode 3 returns the total as a boxed long.
        switch (mode) {
            // The three directory modes share one call because runDirectoryOp switches on mode
            // again to pick the operation.
            case REMOVE_DIR:
                runDirectoryOp((Directory) input);
                break;
            case MAKE_DIR:
                runDirectoryOp((Directory) input);
                break;
            case MAKE_DIR_WITH_ANCESTORS:
                runDirectoryOp((Directory) input);
                break;
            case GET_SESSIONS_SIZE: {
                List<SessionFiles> sessions = (List<SessionFiles>) input;
                // The input must be a List of SessionFiles, and an empty list gives 0. Example: a
                // 2,000-byte logs file plus three loose screenshots of 100, 200 and 300 bytes give
                // 2,600 for that session.
                long totalSize = 0L;
                for (SessionFiles session : sessions) {
                    // The primary data file is preferred; the secondary one is only counted when it is missing.
                    long dataSize;
                    File dataFile = session.getLogsFile();
                    if (dataFile.exists()) {
                        dataSize = dataFile.length();
                    } else {
                        File fallbackFile = session.getLogsCpFile();
                        dataSize = fallbackFile.exists() ? fallbackFile.length() : 0L;
                    }

                    // Loose screenshots are counted when present, otherwise the zipped screenshots file.
                    long screenshotsSize;
                    File screenshotsDir = new Directory(session.getDirectory(), "screenshots");
                    // An existing but empty screenshots directory gives an empty array, so it
                    // counts 0 and the zip file is not consulted. Only an absent directory, or one
                    // for which listFiles returns null, falls back to the zip.
                    File[] screenshots = screenshotsDir.exists() ? screenshotsDir.listFiles() : null;
                    if (screenshots != null) {
                        screenshotsSize = 0L;
                        for (File screenshot : screenshots) {
                            screenshotsSize += screenshot.length();
                        }
                    } else {
                        File zipFile = session.getScreenshotsCpFile();
                        screenshotsSize = zipFile.exists() ? zipFile.length() : 0L;
                    }

                    totalSize += dataSize + screenshotsSize;
                }
                return totalSize;
            }
            default: {
                // The input must be a single SessionFiles.
                SessionFiles session = (SessionFiles) input;

                Object outcome;
                try {
                    // listFiles returns null when the screenshots directory is absent; then
                    // nothing is zipped and the outcome is still success.
                    File[] filesList = new Directory(session.getDirectory(), "screenshots").listFiles();
                    if (filesList != null) {
                        ArrayList<File> files = new ArrayList<>();
                        for (File file : filesList) {
                            // Subdirectories are skipped because zipFiles opens each entry with a
                            // FileInputStream.
                            if (!file.isDirectory()) {
                                files.add(file);
                            }
                        }

                        // Deletion happens only after zipping, so if zipFiles throws, the loose
                        // screenshots stay in place and the catch below records the failure.
                        if (!files.isEmpty()) {
                            zipFiles(session.getScreenshotsCpFile(), files);
                            FileUtils.deleteRecursively(new Directory(session.getDirectory(), "screenshots"));
                        }
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable t) {
                    outcome = CoroutineUtils.createFailure(t);
                }

                Throwable exception = Results.exceptionOrNull(outcome);
                if (exception != null) {
                    // The failure is wrapped with code 5 and thrown through sneakyThrow, so a
                    // checked cause still leaves apply even though apply declares no checked
                    // exceptions.
                    throw sneakyThrow(new SrLogException(5, exception));
                }
                CoroutineUtils.throwOnFailure(outcome);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public final void runDirectoryOp(Directory input) {
        // The outcome starts as success, so the already-deleted and already-exists paths pass a
        // success value to reportOnFailure.
        Object outcome = Unit.INSTANCE;
        switch (mode) {
            case REMOVE_DIR:
                try {
                    IBGLogger.debug("[File Op] Deleting directory " + input);
                    // Deletion is attempted only when existingFileOrNull returns the directory; a
                    // null result is logged as already deleted and treated as success.
                    Directory existing = (Directory) AppUtils.existingFileOrNull(input);
                    if (existing != null) {
                        outcome = AppUtils.deleteRecursivelyOrFail(existing);
                    } else {
                        IBGLogger.warn("[File Op] Directory doesn't exist (already deleted)", "SDK-Core");
                    }
                } catch (Throwable t) {
                    // Failures are caught and passed to reportOnFailure with code 6 instead of
                    // being rethrown, so callers of runDirectoryOp see no exception from the
                    // operation itself.
                    outcome = CoroutineUtils.createFailure(t);
                }
                MainDispatcher.reportOnFailure(outcome, IBGLogger.failureMessage("[File Op] Error while deleting directory."), null, 6);
                return;
            case MAKE_DIR:
                try {
                    IBGLogger.debug("[File Op] Making directory " + input + ".");
                    Directory missing = (Directory) AppUtils.missingFileOrNull(input);
                    if (missing != null) {
                        outcome = AppUtils.createDirectoryOrFail(missing);
                    } else {
                        IBGLogger.warn("[File Op] Directory already exists.", "SDK-Core");
                    }
                } catch (Throwable t) {
                    outcome = CoroutineUtils.createFailure(t);
                }
                MainDispatcher.reportOnFailure(outcome, IBGLogger.failureMessage("[File Op] Error while making directory."), null, 6);
                return;
            // This branch handles MAKE_DIR_WITH_ANCESTORS and any other mode value; it uses
            // createDirectoriesOrFail, so missing parents are created too.
            default:
                try {
                    IBGLogger.debug("[File Op] Making directory " + input + " with ancestors.");
                    Directory missing = (Directory) AppUtils.missingFileOrNull(input);
                    if (missing != null) {
                        outcome = AppUtils.createDirectoriesOrFail(missing);
                    } else {
                        IBGLogger.warn("[File Op] Directory already exists.", "SDK-Core");
                    }
                } catch (Throwable t) {
                    outcome = CoroutineUtils.createFailure(t);
                }
                MainDispatcher.reportOnFailure(outcome, IBGLogger.failureMessage("[File Op] Error while making directory with ancestors."), null, 6);
                return;
        }
    }

    /**
     * Writes each file in the list into targetFile as a zip archive, one entry per file named by
     * its bare name. The parent directories and the file itself are created first if they are
     * missing.
     */
    public static void zipFiles(File targetFile, ArrayList<File> files) throws IOException, ApmSyncException {
        File parentFile = targetFile.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            AppUtils.createDirectoriesOrFail(parentFile);
        }

        if (!targetFile.exists()) {
            AppUtils.createFileOrFail(targetFile);
        }

        // The target is looked up again after creation; if it still cannot be found,
        // ApmSyncException with code 6 stops the write before any stream is opened.
        File targetFileToZipTo = AppUtils.existingFileOrNull(targetFile);
        if (targetFileToZipTo == null) {
            throw new ApmSyncException(targetFile.toString(), 6);
        }

        // FileOutputStream without append truncates the target, so an earlier archive at this path
        // is replaced, not extended.
        FileOutputStream outputStream = new FileOutputStream(targetFileToZipTo);
        ZipOutputStream zipWriter = new ZipOutputStream(outputStream);
        Throwable zipFailure = null;
        try {
            Iterator<File> iterator = files.iterator();
            while (iterator.hasNext()) {
                File next = iterator.next();
                FileInputStream fileReader = new FileInputStream(next);
                String fileName = next.getName();
                // ZipOutputStream rejects two entries with the same name, so the list must not
                // hold two files with equal names.
                ZipEntry entry = new ZipEntry(fileName);
                zipWriter.putNextEntry(entry);
                Throwable copyFailure = null;
                try {
                    SupportHelpers.copyStream(1024, fileReader, zipWriter);
                } catch (Throwable t) {
                    copyFailure = t;
                    throw t;
                } finally {
                    CoroutineUtils.closeFinally(fileReader, copyFailure);
                }
            }
        } catch (Throwable t) {
            zipFailure = t;
            throw t;
        } finally {
            // Closing the ZipOutputStream writes the archive's central directory and closes the
            // file stream, so the archive is complete only after this runs.
            CoroutineUtils.closeFinally(zipWriter, zipFailure);
        }
    }

    // Rethrows a possibly checked exception from a method that cannot declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
