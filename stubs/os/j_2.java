// Stands in for Kotlin's file extensions (File.deleteRecursively) under the obfuscated name the code calls; hands on to kotlin.io.FilesKt.
package os;

import java.io.File;

import kotlin.io.FilesKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean e0(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
