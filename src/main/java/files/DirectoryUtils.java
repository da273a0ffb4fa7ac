package files;

import java.io.File;

import kotlin.io.FilesKt;

/** The crash store's directory steps: the directory if it exists, making it, emptying it. */
public final class DirectoryUtils {

    private DirectoryUtils() {
    }

    /** The directory itself when it exists, else null. */
    public static File existingOrNull(File directory) {
        return directory.exists() ? directory : null;
    }

    /** Makes the directory with any missing parents. */
    public static boolean create(File directory) {
        return directory.mkdirs();
    }

    /** Deletes everything in the directory, keeping the directory. */
    public static void clear(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                FilesKt.deleteRecursively(file);
            }
        }
    }
}
