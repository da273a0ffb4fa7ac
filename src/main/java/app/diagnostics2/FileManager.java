/*
 * Runs file operations on paths relative to the app's internal files directory and reports the
 * outcome as a boolean instead of throwing. Each operation first resolves its paths through
 * getFile, and a null result ends it with false. A throwable during the actual work is logged as a
 * warning under the tag "FileUtil" and becomes false. Those warnings cast log to LogImpl, so the
 * injected logger must be a LogImpl at runtime. getFileUri instead maps a path to a FileProvider
 * content Uri, or to null on failure.
 */
package app.diagnostics2;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.kotlin.checks.Intrinsics;
import files.FileOps;
import app.logging.ArgumentListsKt;
import platform.FileUtil;
import logging.Logger2;

public final class FileManager implements FileUtil {

    public final Context context;
    public final Logger2 log;
    public final String tempDirName = "temp";

    public FileManager(Context context, Logger2 log) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.log = log;
    }

    @Override
    public final boolean copyFile(String relativePathSource, String relativePathDestination) {
        Intrinsics.checkNotNullParameter(relativePathSource, "relativePathSource");
        Intrinsics.checkNotNullParameter(relativePathDestination, "relativePathDestination");
        // Both paths are resolved before any copying starts. If either one resolves to null, the
        // method returns false and nothing is logged.
        File fileSource = this.getFile(relativePathSource);
        if (fileSource == null) {
            return false;
        }

        File fileDestination = this.getFile(relativePathDestination);
        if (fileDestination == null) {
            return false;
        }

        try {
            // Anything FileOps.copy throws is caught below and reported as false, after a warning
            // naming both paths.
            FileOps.copy(fileSource, fileDestination);
            return true;
        } catch (Throwable error) {
            ((LogImpl) this.log).logWarning(
                    "Could not copy file `"
                            + relativePathSource
                            + "` to `"
                            + relativePathDestination
                            + "`. Error: "
                            + error,
                    "FileUtil");
            return false;
        }
    }

    @Override
    public final boolean deleteFile(String relativePath) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        File file = this.getFile(relativePath);
        if (file == null) {
            return false;
        }

        try {
            FileOps.deleteRecursively(file);
            return true;
        } catch (Throwable error) {
            ((LogImpl) this.log).logWarning(
                    "Could not delete file `" + relativePath + "`. Error: " + error, "FileUtil");
            return false;
        }
    }

    /**
     * Resolves relativePath against context.getFilesDir(). For example, "docs/a.pdf" becomes
     * <filesDir>/docs/a.pdf. The file need not exist. The result is null only when building the
     * File throws.
     */
    public final File getFile(String relativePath) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");

        File file;

        try {
            file = new File(this.context.getFilesDir(), relativePath);
        } catch (Throwable error) {
            ((LogImpl) this.log).logWarning(
                    "Could not create File from path: `" + relativePath + "`. Error: " + error,
                    "FileUtil");
            file = null;
        }

        return file;
    }

    @Override
    public final boolean createParentDirs(String relativePath) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        File file = this.getFile(relativePath);
        if (file == null) {
            return false;
        }

        try {
            // Only the parent chain is created, not the file itself. Because the result of mkdirs
            // is ignored, true means no exception was raised, not that the directories now exist.
            File parentDir = file.getParentFile();
            if (parentDir != null) {
                parentDir.mkdirs();
            }

            return true;
        } catch (Throwable error) {
            ((LogImpl) this.log).logWarning(
                    "Could not delete file `" + relativePath + "`. Error: " + error, "FileUtil");
            return false;
        }
    }

    @Override
    public final boolean renameFile(String oldPath, String newPath) {
        // Unlike the other operations, this one does not null-check its parameters, and path
        // resolution happens inside the try. Any failure is therefore logged and returns false.
        try {
            File fileOld = this.getFile(oldPath);
            if (fileOld == null) {
                return false;
            }

            File fileNew = this.getFile(newPath);
            if (fileNew == null) {
                return false;
            }

            // The boolean from renameTo is discarded, so a rename that fails without throwing
            // still returns true.
            fileOld.renameTo(fileNew);
            return true;
        } catch (Throwable error) {
            ((LogImpl) this.log).logWarning(
                    "Could not rename file `"
                            + oldPath
                            + "` to `"
                            + newPath
                            + "`. Error: "
                            + error,
                    "FileUtil");
            return false;
        }
    }

    @Override
    public final Uri getFileUri(String file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Uri uri;

        try {
            // The authority is the package name plus ".fileprovider". getUriForFile succeeds only
            // if a FileProvider with that authority exposes a path containing the file.
            String authority = this.context.getApplicationContext().getPackageName() + ".fileprovider";
            File resolved = getFile(file);
            // A null File from getFile makes this throw. The catch below then logs the error and
            // returns a null Uri.
            Intrinsics.checkNotNull(resolved);
            uri = FileProvider.getUriForFile(this.context, authority, resolved);
        } catch (Throwable error) {
            "Could not get Uri for file ".concat(file);
            ArgumentListsKt.logError(this.log, error, 4);
            uri = null;
        }

        return uri;
    }
}
