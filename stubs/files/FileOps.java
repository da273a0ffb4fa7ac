// Stands in for Kotlin's file extensions (copy, recursive delete) under an invented name.
package files;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileOps {
    /** Copies the file; fails if the destination exists. */
    public static File copy(File source, File destination) {
        return FilesKt.copyTo(source, destination, false, 8192);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
