// Stands in for Kotlin's File.deleteRecursively under an invented name; hands on to Kotlin's io.
package files;

import java.io.File;

public final class FileUtils {
    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
